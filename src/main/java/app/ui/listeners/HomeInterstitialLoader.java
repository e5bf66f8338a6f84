/*
 * Reacts to full-screen events of HomeActivity's interstitial. Only dismissal does any work: it
 * starts the next load so that another ad can be ready.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dradario.video_status_wp.activity.HomeActivity;

import app.util.RemoteConfig;

/**
 * Attached to each loaded ad on HomeActivity. When it is dismissed, loading restarts from the
 * "first_f_interstitial" unit with a fresh HomeInterstitialCallback.
 */
public class HomeInterstitialLoader extends FullScreenContentCallback {
    /**
     * Gives access to the activity that both the next load and its new callback need.
     */
    public final HomeInterstitialCallback callback;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Each dismissal starts again from the first_f_interstitial unit, so
        // HomeInterstitialCallback's fallback to first_interstitial can happen once per cycle.
        String adUnitId = RemoteConfig.getString(this.callback.activity, "first_f_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(this.callback.activity, adUnitId, builder.build(), new HomeInterstitialCallback(this.callback.activity, adUnitId));
    }

    /**
     * A failed show triggers no reload here.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public HomeInterstitialLoader(HomeInterstitialCallback homeInterstitialCallback) {
        this.callback = homeInterstitialCallback;
    }
}
