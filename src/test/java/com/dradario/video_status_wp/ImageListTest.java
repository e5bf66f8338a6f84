/*
 * Opens image lists for a category and for memes, and checks the intent a tapped image sends to
 * DisplayImageActivity: the tapped position plus the whole wallpaper list as a serialized
 * ArrayList. Taps alternate between waiting 1 s behind an ad dialog and opening at once, so
 * tapImage always advances one second before it reads the started intent. openImage is also how
 * DisplayImageTest reaches its screen.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.data.model.Wallpaper;
import com.dradario.video_status_wp.activity.DisplayImageActivity;
import com.dradario.video_status_wp.activity.ImageListActivity;
import com.dradario.video_status_wp.activity.MemesActivity;

public class ImageListTest extends AppTestBase {
    @Before
    public void setUp() {
        storeAdIds();
    }

    /** Taps the image at the position and returns the DisplayImageActivity intent (every second tap waits 1 s). */
    static Intent tapImage(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.rvImageList);
        // The adapter is set once the backend reply arrives, so the row lookup waits for it first.
        waitFor(() -> grid.getAdapter() != null);
        QuotesTest.row(grid, position).performClick();
        // Advancing covers both cases: a direct open is already queued, and a delayed one fires at
        // one second.
        advance(1000);
        return nextStarted(activity);
    }

    static List<Integer> ids(Intent intent) {
        List<Integer> ids = new ArrayList<>();
        // The list travels as one serialized ArrayList extra named Array, so the ids come back in
        // list order.
        for (Wallpaper w : (ArrayList<Wallpaper>) intent.getSerializableExtra("Array")) {
            ids.add(w.getWallpaperId());
        }
        return ids;
    }

    /** The intent an image list of the given quote category sends for a tap on the position. */
    static Intent openImage(String categoryId, int position) {
        // The name extra only sets the title; the id picks the category the backend serves.
        Intent start = new Intent().putExtra("id", categoryId).putExtra("name", "Motivation");
        return tapImage(launch(ImageListActivity.class, start), position);
    }

    @Test
    public void aCategorysImagesLoadAndATapOpensThatImage() {
        Intent start = new Intent().putExtra("id", "2").putExtra("name", "Success");
        ImageListActivity activity = launch(ImageListActivity.class, start);
        assertEquals("Success", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        Intent next = tapImage(activity, 1);
        assertEquals(DisplayImageActivity.class.getName(), next.getComponent().getClassName());
        // Category 2 has two images, 304 and 305; tapping position 1 sends position 1 along with
        // both ids.
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals(List.of(304, 305), ids(next));
    }

    @Test
    public void memesLoadCategory55AndEverySecondTapWaitsBehindTheAdDialog() {
        MemesActivity memes = launch(MemesActivity.class);
        RecyclerView grid = memes.findViewById(R.id.rvImageList);
        waitFor(() -> grid.getAdapter() != null);
        QuotesTest.row(grid, 2).performClick();
        // The first tap in memes shows the ad dialog, and nothing starts until one second has
        // passed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(memes));
        advance(1000);
        Intent first = nextStarted(memes);
        assertEquals(2, first.getIntExtra("position", -1));
        assertEquals(List.of(308, 309, 310), ids(first));

        // The second tap starts DisplayImageActivity at once, without advancing.
        QuotesTest.row(grid, 0).performClick();
        assertEquals(0, nextStarted(memes).getIntExtra("position", -1));
    }
}
