/*
 * Finishes splash start-up once the remote config fetch task completes. On success it publishes
 * the app-open unit id, copies eighteen fetched ad unit ids into local RemoteConfig storage under
 * first, second and third keys, creates the AppOpenManager and schedules the move to HomeActivity
 * after three seconds. On failure it only shows a toast and stays on the splash screen.
 */
package app.ui.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.dradario.video_status_wp.activity.Splashscreen;
import com.dradario.video_status_wp.util.AppOpenManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import app.util.RemoteConfig;

public final class SplashConfigHandler implements OnCompleteListener<Boolean> {
    /**
     * This activity's remoteConfig supplies the values, and it also serves as the context for
     * storage, the toast and navigation.
     */
    public final Splashscreen splash;

    @Override
    public final void onComplete(Task<Boolean> task) {
        Splashscreen splashscreen = this.splash;
        Objects.requireNonNull(splashscreen);
        if (task.isSuccessful()) {
            // The id is set before the manager is constructed at the end of this branch, so
            // anything reading the static field from then on sees the fetched value.
            AppOpenManager.adUnitId = splashscreen.remoteConfig.getString("app_open");
            // Remote keys with no suffix map to first_*, suffix 1 maps to second_*, and suffix 2
            // maps to third_*; keys prefixed with f_ go to the *_f_* names.
            // HomeInterstitialCallback and DisplayImageInterstitialCallback read the first_ and
            // third_ interstitial entries back.
            RemoteConfig.putString(splashscreen, "first_f_interstitial", splashscreen.remoteConfig.getString("f_interstitial"));
            RemoteConfig.putString(splashscreen, "first_f_native", splashscreen.remoteConfig.getString("f_native"));
            RemoteConfig.putString(splashscreen, "first_f_banner", splashscreen.remoteConfig.getString("f_banner"));
            RemoteConfig.putString(splashscreen, "second_f_interstitial", splashscreen.remoteConfig.getString("f_interstitial1"));
            RemoteConfig.putString(splashscreen, "second_f_native", splashscreen.remoteConfig.getString("f_native1"));
            RemoteConfig.putString(splashscreen, "second_f_banner", splashscreen.remoteConfig.getString("f_banner1"));
            RemoteConfig.putString(splashscreen, "third_f_interstitial", splashscreen.remoteConfig.getString("f_interstitial2"));
            RemoteConfig.putString(splashscreen, "third_f_native", splashscreen.remoteConfig.getString("f_native2"));
            RemoteConfig.putString(splashscreen, "third_f_banner", splashscreen.remoteConfig.getString("f_banner2"));
            RemoteConfig.putString(splashscreen, "first_interstitial", splashscreen.remoteConfig.getString("interstitial"));
            RemoteConfig.putString(splashscreen, "first_native", splashscreen.remoteConfig.getString("native"));
            RemoteConfig.putString(splashscreen, "first_banner", splashscreen.remoteConfig.getString("banner"));
            RemoteConfig.putString(splashscreen, "second_interstitial", splashscreen.remoteConfig.getString("interstitial1"));
            RemoteConfig.putString(splashscreen, "second_native", splashscreen.remoteConfig.getString("native1"));
            RemoteConfig.putString(splashscreen, "second_banner", splashscreen.remoteConfig.getString("banner1"));
            RemoteConfig.putString(splashscreen, "third_interstitial", splashscreen.remoteConfig.getString("interstitial2"));
            RemoteConfig.putString(splashscreen, "third_native", splashscreen.remoteConfig.getString("native2"));
            RemoteConfig.putString(splashscreen, "third_banner", splashscreen.remoteConfig.getString("banner2"));
            // The instance is not kept here; it is only constructed with the splash activity.
            new AppOpenManager(splashscreen);
            Handler handler = new Handler();
            SplashToHomeRunnable splashToHomeRunnable = new SplashToHomeRunnable(splashscreen);
            // SplashToHomeRunnable opens HomeActivity 3000 ms later; a failed fetch never reaches
            // this line, so no navigation happens.
            handler.postDelayed(splashToHomeRunnable, 3000L);
            return;
        }
        Toast.makeText(splashscreen, "Fetch failed", Toast.LENGTH_SHORT).show();
    }

    public SplashConfigHandler(Splashscreen splashscreen) {
        this.splash = splashscreen;
    }
}
