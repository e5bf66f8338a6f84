/*
 * Receives the result of an interstitial load for HomeFragment and writes it into the fragment's
 * interstitialAd field; adPlacement is the ad unit id that was requested. On failure the field is
 * cleared, and a failed primary unit (second_f_interstitial) gets one retry with the
 * second_interstitial unit. On success a HomeAdDismissCallback is attached so that dismissal loads
 * the next ad.
 */
package app.ui.fragment;

import app.util.RemoteConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HomeAdLoadCallback extends InterstitialAdLoadCallback {

    public final HomeFragment homeFragment;
    public final String adPlacement;

    public HomeAdLoadCallback(HomeFragment homeFragment, String adPlacement) {
        this.homeFragment = homeFragment;
        this.adPlacement = adPlacement;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        // Cleared first, so no earlier ad stays on the fragment after a failed load.
        this.homeFragment.interstitialAd = null;
        // Falls back to the second ad unit when the first one fails to load
        if (this.adPlacement.matches(RemoteConfig.getString(this.homeFragment.activity, "second_f_interstitial")) && !this.adPlacement.equals(RemoteConfig.getString(this.homeFragment.activity, "second_interstitial"))) {

            // Reached only when the failed id matches the primary id, which matches() treats as a
            // regular expression, and differs from the fallback id. If both keys return the same
            // id, such as "unitA", the equals check blocks the retry and the chain ends.
            String fallbackUnitId = RemoteConfig.getString(
                    this.homeFragment.activity, "second_interstitial"
            );
            AdRequest adRequest = new AdRequest.Builder().build();
            // The fallback load gets its own callback carrying fallbackUnitId; when that id
            // differs from the primary one and does not match it as a pattern, a second failure
            // starts no further retry.
            InterstitialAd.load(
                    this.homeFragment.activity,
                    fallbackUnitId,
                    adRequest,
                    new HomeAdLoadCallback(this.homeFragment, fallbackUnitId));

        }

    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Storing it replaces any earlier ad on the fragment.
        this.homeFragment.interstitialAd = ad;
        // Attaching the dismiss callback links the reload cycle to this ad; the dismiss callback
        // reaches the fragment through this load callback.
        this.homeFragment.interstitialAd.setFullScreenContentCallback(new HomeAdDismissCallback(this));
    }
}
