package app.ui.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.dradario.video_status_wp.activity.HomeActivity;

import app.util.RemoteConfig;

/**
 * Load callback for HomeActivity's interstitialAd. onAdFailedToLoad clears the field; onAdLoaded stores the loaded object
 * and attaches a HomeInterstitialLoader.
 */
public class HomeInterstitialCallback
extends InterstitialAdLoadCallback {
    public final HomeActivity activity;
    public final String adUnitId;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
        // Fall back to the regular ad unit when the first one fails to load
        if (this.adUnitId.matches(RemoteConfig.getString(this.activity, "first_f_interstitial")) && !this.adUnitId.equals(RemoteConfig.getString(this.activity, "first_interstitial"))) {
            String fallbackUnitId = RemoteConfig.getString(this.activity, "first_interstitial");
            AdRequest.Builder builder = new AdRequest.Builder();
            InterstitialAd.load(this.activity, fallbackUnitId, builder.build(), new HomeInterstitialCallback(this.activity, fallbackUnitId));
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        // The attached loader later starts a new load from "first_f_interstitial".
        interstitialAd.setFullScreenContentCallback(new HomeInterstitialLoader(this));
    }

    public HomeInterstitialCallback(HomeActivity homeActivity, String adUnitId) {
        this.activity = homeActivity;
        this.adUnitId = adUnitId;
    }
}
