/*
 * Checks the splash with no active network. After five seconds, longer than the splash's 3 s
 * hand-over, it must show its retry button, have toasted the connection message, and have started
 * no other screen.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.dradario.video_status_wp.activity.Splashscreen;

public class LaunchOfflineTest extends AppTestBase {
    @Test
    public void offlineSplashShowsRetryAndToastAndStays() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadowed ConnectivityManager reports being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splashscreen splash = launch(Splashscreen.class);
        advance(5000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.button).getVisibility());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(splash));
    }
}
