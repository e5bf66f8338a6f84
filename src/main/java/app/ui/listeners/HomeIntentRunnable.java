package app.ui.listeners;

import android.content.Intent;

import com.dradario.video_status_wp.activity.HomeActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Delayed start of the given intent. It then calls show on interstitialAd only when the field is set,
 * and closes progressDialog last.
 */
public final class HomeIntentRunnable
implements Runnable {
    public final HomeActivity activity;
    public final Intent intent;

    public HomeIntentRunnable(HomeActivity homeActivity, Intent intent) {
        this.activity = homeActivity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.activity.startActivity(this.intent);
        InterstitialAd interstitialAd = this.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        this.activity.progressDialog.dismiss();
    }
}
