/*
 * Likes two videos on the Home tab, then checks that the Favourite tab lists them, opens one of
 * them and drops one when it is unliked. The Home and Favourite tabs share one click count, so the
 * order of opens matters: the first open waits behind the ad dialog and the second goes straight
 * through. The activity is paused and resumed so the tab reloads the favourites written while it
 * was hidden.
 */
package com.dradario.video_status_wp;

import static com.dradario.video_status_wp.HomeTabTest.englishFunny;
import static com.dradario.video_status_wp.HomeTabTest.openWithAdWait;
import static com.dradario.video_status_wp.HomeTabTest.row;
import static com.dradario.video_status_wp.HomeTabTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.helpers.FavoritesStore;
import app.ui.fragment.FavouriteFragment;
import app.ui.fragment.HomeFragment;
import com.dradario.video_status_wp.activity.Video_Main_Activity;

public class FavouriteTabTest extends AppTestBase {
    @Test
    public void likedVideosListOpenAndLeaveOnUnlike() {
        englishFunny();
        // Keeps the controller, unlike launch(), so the test can pause and resume the activity
        // later.
        ActivityController<Video_Main_Activity> screen = Robolectric.buildActivity(Video_Main_Activity.class).setup();
        Video_Main_Activity main = screen.get();
        RecyclerView home = ((HomeFragment) main.pagerAdapter.fragments.get(0)).videoRecyclerView;
        // Positions 0 and 2 hold videos 101 and 103, which are the two titles expected later in
        // the Favourite grid.
        row(home, 3, 0).findViewById(R.id.img_like).performClick();
        row(home, 3, 2).findViewById(R.id.img_like).performClick();
        openWithAdWait(main, row(home, 3, 0));

        // Back from another screen: the tab reads the liked videos again.
        main.findViewById(R.id.imgFav).performClick();
        // Lets the tab switch and its delayed work finish before the pause and resume.
        advance(1000);
        screen.pause().resume();
        // Index 2 is the Favourite tab; it holds exactly the two liked rows.
        RecyclerView grid = ((FavouriteFragment) main.pagerAdapter.fragments.get(2)).recyclerView;
        View first = row(grid, 2, 0);
        assertEquals("Office Prank Gone Wrong", title(first));
        assertEquals("Cat Versus Cucumber", title(row(grid, 2, 1)));

        // The click count is shared with the Home tab: this second open goes at once.
        first.performClick();
        Intent opened = nextStarted(main);
        assertEquals(backend + "/media/101.mp4", opened.getStringExtra("VideoURl"));
        assertEquals("101", opened.getStringExtra("getVideoID"));

        // Unliking removes the row at once: the grid drops to one row holding the other liked
        // video, and the store agrees.
        first.findViewById(R.id.img_like).performClick();
        View left = row(grid, 1, 0);
        assertEquals("Cat Versus Cucumber", title(left));
        FavoritesStore store = new FavoritesStore(main);
        assertFalse(store.isFavorite("101"));
        assertTrue(store.isFavorite("103"));
    }
}
