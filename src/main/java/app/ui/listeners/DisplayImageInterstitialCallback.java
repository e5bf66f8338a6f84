/*
 * Stores the result of an interstitial load on the image viewer. After a failure on the
 * third_f_interstitial unit, it loads the third_interstitial unit instead.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

import app.util.RemoteConfig;

/**
 * Load callback for DisplayImageActivity's interstitialAd. onAdFailedToLoad clears the field; onAdLoaded stores the loaded
 * object and attaches a DisplayImageInterstitialLoader.
 */
public class DisplayImageInterstitialCallback
extends InterstitialAdLoadCallback {
    public final DisplayImageActivity activity;
    /**
     * Unit id this load was started with; onAdFailedToLoad compares it to decide whether a
     * fallback applies.
     */
    public final String adUnitId;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field first means code that null-checks it before calling show skips
        // showing until a later load succeeds. Example: the f unit fails and the regular unit is
        // loaded with a new callback; if that also fails, its adUnitId equals third_interstitial,
        // so the equals test stops any further load.
        this.activity.interstitialAd = null;
        // Fall back to the regular ad unit when the first one fails to load
        if (this.adUnitId.matches(RemoteConfig.getString(this.activity, "third_f_interstitial")) && !this.adUnitId.equals(RemoteConfig.getString(this.activity, "third_interstitial"))) {
            String fallbackUnitId = RemoteConfig.getString(this.activity, "third_interstitial");
            AdRequest.Builder builder = new AdRequest.Builder();
            InterstitialAd.load(this.activity, fallbackUnitId, builder.build(), new DisplayImageInterstitialCallback(this.activity, fallbackUnitId));
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new DisplayImageInterstitialLoader(this));
    }

    public DisplayImageInterstitialCallback(DisplayImageActivity displayImageActivity, String adUnitId) {
        this.activity = displayImageActivity;
        this.adUnitId = adUnitId;
    }
}
