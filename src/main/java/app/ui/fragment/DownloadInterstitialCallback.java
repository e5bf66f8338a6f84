package app.ui.fragment;

import app.util.RemoteConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Receives the result of one load for adUnitId. A new instance is made per request, so adUnitId
 * tells which unit failed.
 */
public class DownloadInterstitialCallback extends InterstitialAdLoadCallback {
    public final DownloadFragment fragment;
    public final String adUnitId;

    public DownloadInterstitialCallback(DownloadFragment fragment, String adUnitId) {
        super();
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Stored on the fragment so click tasks can show it. The listener attached next requests a
        // replacement from its onAdDismissedFullScreenContent().
        fragment.interstitialAd = ad;
        fragment.interstitialAd.setFullScreenContentCallback(new DownloadInterstitialListener(this));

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
            InterstitialAd.load(fragment.activity, fallbackUnitId, adRequest, new DownloadInterstitialCallback(fragment, fallbackUnitId));

        }
    }

}
