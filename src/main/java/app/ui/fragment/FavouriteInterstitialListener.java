/*
 * Requests a new interstitial for the owning fragment whenever the shown one is dismissed. It does
 * this through a new FavouriteInterstitialCallback, which stores the ad on the fragment and
 * attaches another listener of this class, so the cycle repeats.
 */
package app.ui.fragment;

import app.util.RemoteConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FavouriteInterstitialListener extends FullScreenContentCallback {
    /**
     * Used only to reach the fragment.
     */
    public final FavouriteInterstitialCallback owner;

    public FavouriteInterstitialListener(FavouriteInterstitialCallback loadCallback) {
        super();
        this.owner = loadCallback;
    }

    // Loads a new interstitial ad.
    @Override
    public void onAdDismissedFullScreenContent() {
        FavouriteFragment fragment = owner.fragment;
        // Always restarts from the second_f_interstitial unit, even when the dismissed ad came
        // from the fallback unit.
        String interstitialId = RemoteConfig.getString(fragment.activity, "second_f_interstitial");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(fragment.activity, interstitialId,
                adRequest, new FavouriteInterstitialCallback(fragment, interstitialId));

    }

    /**
     * Empty, so a failed show leaves interstitialAd unchanged and requests no new ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
