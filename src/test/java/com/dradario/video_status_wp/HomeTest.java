/*
 * Covers the three ways out of HomeActivity: Start to MainActivity, the privacy link to a browser,
 * and back through an exit dialog. Start alternates: the first press shows the progress dialog and
 * opens MainActivity only after 1.5 s, and the next press opens it at once. Each test stores ad
 * ids first, because the screen reads them on launch.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.dradario.video_status_wp.activity.HomeActivity;
import com.dradario.video_status_wp.activity.MainActivity;

public class HomeTest extends AppTestBase {
    @Test
    public void startOpensMainEverySecondClickBehindTheWait() {
        storeAdIds();
        HomeActivity home = launch(HomeActivity.class);
        View start = home.findViewById(R.id.start);
        start.performClick();
        assertTrue(home.progressDialog.isShowing());
        assertNull(nextStarted(home));
        // 1.5 s of looper time is enough for the first press's delayed open to fire.
        advance(1500);
        assertEquals(MainActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertFalse(home.progressDialog.isShowing());
        start.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertFalse(home.progressDialog.isShowing());
        // Below API 23 the permission comes with the install, and Start works there too.
        onApi(21, start::performClick);
        advance(1500);
        assertEquals(MainActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensBrowser() {
        storeAdIds();
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.privacypolicy).performClick();
        Intent next = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // ACTION_VIEW opens the link as given, so the exact string is compared.
        assertEquals("https://policy.example/privacy-policy.html", next.getDataString());
    }

    @Test
    public void backAsksBeforeExit() {
        storeAdIds();
        HomeActivity home = launch(HomeActivity.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // cv_no closes the dialog and keeps the activity open; a second back press shows a new
        // dialog, whose cv_exit finishes the activity.
        dialog.findViewById(R.id.cv_no).performClick();
        advance(1000);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cv_exit).performClick();
        advance(1000);
        assertTrue(home.isFinishing());
    }
}
