/*
 * Delayed step that starts HomeActivity from the splash screen and then finishes the splash, so
 * pressing back from Home does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;

import com.dradario.video_status_wp.activity.HomeActivity;
import com.dradario.video_status_wp.activity.Splashscreen;

public final class SplashToHomeRunnable
implements Runnable {
    public final Splashscreen splash;

    public SplashToHomeRunnable(Splashscreen splashscreen) {
        this.splash = splashscreen;
    }

    @Override
    public final void run() {
        Splashscreen splashscreen = this.splash;
        splashscreen.startActivity(new Intent(splashscreen, HomeActivity.class));
        splashscreen.finish();
    }
}
