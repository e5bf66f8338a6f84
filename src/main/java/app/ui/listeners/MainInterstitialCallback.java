/*
 * Load callback for MainActivity interstitials, one instance per request, with adKey holding the
 * unit requested. A loaded ad is stored in the activity's interstitialAd and given a
 * MainInterstitialLoader built around this callback. A failed load clears that field. When the
 * failed unit is the "second_f_interstitial" one and differs from "second_interstitial", it makes
 * one new request with a new callback. The activity field is shared by every callback in the
 * chain.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.dradario.video_status_wp.activity.MainActivity;

import app.util.RemoteConfig;

/** Keeps the loaded {@code MainActivity} interstitial; on failure falls back to the second ad unit. */
public class MainInterstitialCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;
    /**
     * Fixed per request, so each fallback gets its own instance instead of changing this one.
     */
    public final String adKey;

    public MainInterstitialCallback(MainActivity activity, String adKey) {
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared first so the activity holds no ad while any fallback loads.
        activity.interstitialAd = null;

        // Only a failure of the second_f_interstitial unit falls back. The fallback's listener
        // carries second_interstitial, so its failure ends the chain unless that value also
        // matches.
        if (adKey.matches(RemoteConfig.getString(activity, "second_f_interstitial")) && !adKey.equals(RemoteConfig.getString(activity, "second_interstitial"))) {
            String adUnitId = RemoteConfig.getString(activity, "second_interstitial");
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            InterstitialAd.load(activity, adUnitId, requestBuilder.build(), new MainInterstitialCallback(activity, adUnitId));
        }

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The activity keeps only the latest loaded ad, replacing any earlier one.
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new MainInterstitialLoader(this));
    }
}
