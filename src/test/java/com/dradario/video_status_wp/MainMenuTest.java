/*
 * Clicks each main-menu entry twice and checks on which click the wait behind the dialog falls.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.activity.MemesActivity;
import com.dradario.video_status_wp.activity.QuteCategoryActivity;
import com.dradario.video_status_wp.activity.StoryCatActivity;

public class MainMenuTest extends AppTestBase {
    @Test
    public void eachEntryOpensItsScreenEverySecondOneBehindTheWait() {
        // Stores the ad ids first, as the splash would.
        storeAdIds();
        MainActivity main = launch(MainActivity.class);
        openTwice(main, R.id.rlStatus, language.class);
        openTwice(main, R.id.rlStory, StoryCatActivity.class);
        openTwice(main, R.id.llQuotes, QuteCategoryActivity.class);
        openTwice(main, R.id.llMemes, MemesActivity.class);
    }

    /** First click (even count) waits behind "Show Ads...", the second opens at once. */
    private static void openTwice(MainActivity main, int id, Class<?> screen) {
        main.findViewById(id).performClick();
        assertTrue(main.progressDialog.isShowing());
        assertNull(nextStarted(main));
        // 1500 ms lets the "Show Ads..." wait end; after it the screen has started and the dialog
        // is gone.
        advance(1500);
        assertEquals(screen.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(main.progressDialog.isShowing());
        // On the second click of the pair there is no dialog and the screen starts at once. Each
        // call makes two clicks, so the next entry's first click again falls on an even count and
        // waits.
        main.findViewById(id).performClick();
        assertFalse(main.progressDialog.isShowing());
        assertEquals(screen.getName(), nextStarted(main).getComponent().getClassName());
    }
}
