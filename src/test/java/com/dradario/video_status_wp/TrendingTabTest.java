/*
 * Opens the tab screen on the trending tab and checks the order of its grid. It also checks that
 * opening a video waits behind the ad only on the first tap, and that the like button toggles both
 * the stored favourite and the row's icon. The helpers come from HomeTabTest.
 */
package com.dradario.video_status_wp;

import static com.dradario.video_status_wp.HomeTabTest.likeIcon;
import static com.dradario.video_status_wp.HomeTabTest.openWithAdWait;
import static com.dradario.video_status_wp.HomeTabTest.row;
import static com.dradario.video_status_wp.HomeTabTest.tabs;
import static com.dradario.video_status_wp.HomeTabTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.helpers.FavoritesStore;
import app.ui.fragment.TrendingFragment;
import com.dradario.video_status_wp.activity.Video_Main_Activity;

public class TrendingTabTest extends AppTestBase {
    @Test
    public void trendingGridOpensOnceAndLikes() {
        Video_Main_Activity main = tabs(R.id.imgtranding);
        // Fragment 1 is the trending tab, the page that the trending icon selects.
        RecyclerView grid = ((TrendingFragment) main.pagerAdapter.fragments.get(1)).trendingRecyclerView;
        // Funny in every language, most viewed first.
        View top = row(grid, 6, 0);
        assertEquals("Chacha Ki Cycle", title(top));
        assertEquals("Cat Versus Cucumber", title(row(grid, 6, 1)));

        Intent opened = openWithAdWait(main, top);
        assertEquals(backend + "/media/115.mp4", opened.getStringExtra("VideoURl"));
        assertEquals("115", opened.getStringExtra("getVideoID"));
        // openWithAdWait has already taken the started intent, so null here means only one intent
        // was started.
        assertNull(nextStarted(main));
        View second = row(grid, 6, 1);
        // The second tap starts the video at once, and a further second starts nothing, so no
        // delayed start is left queued.
        second.performClick();
        assertEquals("103", nextStarted(main).getStringExtra("getVideoID"));
        advance(1000);
        assertNull(nextStarted(main));

        // A separate FavoritesStore on the same context sees what the row's like button writes.
        FavoritesStore store = new FavoritesStore(main);
        second.findViewById(R.id.img_like).performClick();
        assertTrue(store.isFavorite("103"));
        // Looks the row up again, so the icon is read from the row as bound after the change.
        View liked = row(grid, 6, 1);
        assertEquals(R.drawable.ic_icon_like_selected, likeIcon(liked));
        liked.findViewById(R.id.img_like).performClick();
        assertFalse(store.isFavorite("103"));
        assertEquals(R.drawable.ic_icon_like_unselected, likeIcon(row(grid, 6, 1)));
    }
}
