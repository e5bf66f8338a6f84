package app.ui.fragment;

import app.util.RemoteConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Receives the result of one load for adUnitId. A fresh instance per request lets adUnitId tell
 * which unit failed.
 */
public class FavouriteInterstitialCallback extends InterstitialAdLoadCallback {
    public final FavouriteFragment fragment;
    public final String adUnitId;

    public FavouriteInterstitialCallback(FavouriteFragment fragment, String adUnitId) {
        super();
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Kept on the fragment for the click tasks. The listener attached next requests a
        // replacement from its onAdDismissedFullScreenContent().
        fragment.interstitialAd = ad;
        fragment.interstitialAd.setFullScreenContentCallback(new FavouriteInterstitialListener(this));

    }

    // On failure of the first ad unit, falls back to the second one.
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        fragment.interstitialAd = null;

        // matches treats the config value as a regex. A fallback failure does not match unless
        // both config values are equal, so it retries once.
        if (adUnitId.matches(RemoteConfig.getString(fragment.activity, "second_f_interstitial")) && !adUnitId.equals(RemoteConfig.getString(fragment.activity, "second_interstitial"))) {

            String fallbackUnitId = RemoteConfig.getString(fragment.activity, "second_interstitial");

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(fragment.activity, fallbackUnitId, adRequest, new FavouriteInterstitialCallback(fragment, fallbackUnitId));

        }
    }

}
