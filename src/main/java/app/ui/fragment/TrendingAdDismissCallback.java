/*
 * Reloads an interstitial for TrendingFragment after each one is dismissed, so the fragment's
 * interstitialAd field is refilled for the next show. TrendingAdLoadCallback attaches this
 * callback to every ad it stores. Each dismissal requests the second_f_interstitial unit again,
 * which starts a new primary-then-fallback cycle through a fresh TrendingAdLoadCallback.
 */
package app.ui.fragment;

import app.util.RemoteConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class TrendingAdDismissCallback extends FullScreenContentCallback {

    /**
     * Kept only to reach its trendingFragment, whose activity and ad field the reload uses.
     */
    public final TrendingAdLoadCallback loadCallback;

    public TrendingAdDismissCallback(TrendingAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        String adUnitId = RemoteConfig.getString(
                this.loadCallback.trendingFragment.activity, "second_f_interstitial"
        );
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives asynchronously in the new load callback, which either stores the ad
        // on the fragment or clears the field.
        InterstitialAd.load(
                this.loadCallback.trendingFragment.activity,
                adUnitId,
                adRequest,
                new TrendingAdLoadCallback(this.loadCallback.trendingFragment, adUnitId)
        );

    }

    /**
     * The remaining events do nothing; a failed show does not start a reload.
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
