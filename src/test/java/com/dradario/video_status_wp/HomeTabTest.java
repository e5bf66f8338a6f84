/*
 * Holds helpers, also used by the Download and Favourite tab tests, that put Video_Main_Activity
 * on the English Funny category and read its grids, plus one test of the Home tab. englishFunny
 * must run before the activity launches, because the screen reads AppState and the ad ids as it
 * starts. row polls until a grid has the expected number of rows and the wanted position is bound,
 * so callers never read a view that is not laid out. openWithAdWait checks the one-second ad
 * dialog that every other open goes through.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.helpers.FavoritesStore;
import app.state.AppState;
import app.ui.fragment.HomeFragment;
import com.dradario.video_status_wp.activity.Video_Main_Activity;
import com.dradario.video_status_wp.activity.ViewActivity;

public class HomeTabTest extends AppTestBase {
    /** Video_Main_Activity on English Funny, as the language screen leaves AppState, with the given tab tapped. */
    static Video_Main_Activity tabs(int iconId) {
        englishFunny();
        Video_Main_Activity main = launch(Video_Main_Activity.class);
        main.findViewById(iconId).performClick();
        // One second of main-looper time lets the tab switch and any posted work settle.
        advance(1000);
        return main;
    }

    /** AppState as the language screen leaves it, the tabs' ad units as the splash stores them, a screen tall enough for every row. */
    static void englishFunny() {
        // A screen 1400dp tall lets every row of a grid bind at once, so
        // findViewHolderForAdapterPosition finds each row without scrolling.
        RuntimeEnvironment.setQualifiers("+h1400dp");
        // The language and category ids the language screen leaves for English Funny; the backend
        // answers this category with videos 101, 102 and 103.
        AppState.languageId = "4";
        AppState.categoryId = "17";
        storeAdIds();
    }

    /** The row view at position, once the grid holds count rows. */
    static View row(RecyclerView grid, int count, int position) {
        waitFor(() -> {
            // Advancing the looper inside the condition runs posted adapter updates between polls,
            // because waitFor only idles tasks that are already due.
            advance(100);
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() == count
                    && grid.findViewHolderForAdapterPosition(position) != null;
        });
        // Looked up again after the wait, because the holder found inside the lambda is not kept.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.txt_title)).getText().toString();
    }

    static int likeIcon(View row) {
        // getCreatedFromResId gives the drawable resource the icon was set from, so a test can
        // tell the selected icon from the unselected one.
        return shadowOf(((ImageView) row.findViewById(R.id.img_like)).getDrawable()).getCreatedFromResId();
    }

    /** Taps a row at an even click count: "Show Ads..." first, the video opens once 1 s later. */
    static Intent openWithAdWait(Video_Main_Activity main, View row) {
        row.performClick();
        // The latest dialog is the wait dialog the click just showed; nothing starts until one
        // second has passed.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Show Ads...", shadowOf((ProgressDialog) wait).getMessage());
        assertNull(nextStarted(main));
        advance(1000);
        assertFalse(wait.isShowing());
        Intent opened = nextStarted(main);
        assertEquals(ViewActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    @Test
    public void homeGridOpensAndLikesTheCategoryVideos() {
        Video_Main_Activity main = tabs(R.id.imgHome);
        RecyclerView grid = ((HomeFragment) main.pagerAdapter.fragments.get(0)).videoRecyclerView;
        View first = row(grid, 3, 0);
        assertEquals("Office Prank Gone Wrong", title(first));
        assertEquals("Cat Versus Cucumber", title(row(grid, 3, 2)));

        Intent opened = openWithAdWait(main, first);
        assertEquals(backend + "/media/101.mp4", opened.getStringExtra("VideoURl"));
        assertEquals("101", opened.getStringExtra("getVideoID"));
        assertEquals("Office Prank Gone Wrong", opened.getStringExtra("getVideoTitle"));
        // Second open: the count is now odd, so the video starts at once, and the advance that
        // follows shows nothing else was queued.
        row(grid, 3, 1).performClick();
        assertEquals("Dancing Grandpa", nextStarted(main).getStringExtra("getVideoTitle"));
        advance(1000);
        assertNull(nextStarted(main));

        FavoritesStore store = new FavoritesStore(main);
        // The first view is reused for the tap; after the like, the grid is read again to see the
        // rebound icon.
        first.findViewById(R.id.img_like).performClick();
        assertTrue(store.isFavorite("101"));
        assertEquals(R.drawable.ic_icon_like_selected, likeIcon(row(grid, 3, 0)));
        row(grid, 3, 0).findViewById(R.id.img_like).performClick();
        assertFalse(store.isFavorite("101"));
        assertEquals(R.drawable.ic_icon_like_unselected, likeIcon(row(grid, 3, 0)));
    }
}
