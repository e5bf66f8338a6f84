/*
 * Full-screen callback for DisplayImageActivity interstitials; the activity comes from the load
 * callback it was built from. Only dismissal acts, by requesting a new ad, while failure to show,
 * impression and shown events are ignored.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

import app.util.RemoteConfig;

/**
 * Attached to each loaded ad on DisplayImageActivity. When it is dismissed, loading restarts from the
 * "third_f_interstitial" unit with a fresh callback.
 */
public class DisplayImageInterstitialLoader extends FullScreenContentCallback {
    public final DisplayImageInterstitialCallback callback;

    @Override
    public void onAdDismissedFullScreenContent() {
        // The unit id is read from remote config on each dismissal, so a changed value applies to
        // the next load. The same id goes into the new callback, so that callback knows which unit
        // it serves.
        String adUnitId = RemoteConfig.getString(this.callback.activity, "third_f_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(this.callback.activity, adUnitId, builder.build(), new DisplayImageInterstitialCallback(this.callback.activity, adUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public DisplayImageInterstitialLoader(DisplayImageInterstitialCallback displayImageInterstitialCallback) {
        this.callback = displayImageInterstitialCallback;
    }
}
