package app.ui.fragment;

import app.util.RemoteConfig;

/**
 * Handles the result of one load attempt for HomeFragment. adPlacement is the unit id that attempt
 * used, and it decides the fallback below.
 */
public class HomeAdLoadCallback extends c.e.b.a.a.z.b_2 {

    public final HomeFragment homeFragment;
    public final String adPlacement;

    public HomeAdLoadCallback(HomeFragment homeFragment, String adPlacement) {
        this.homeFragment = homeFragment;
        this.adPlacement = adPlacement;
    }

    @Override
    public void a(c.e.b.a.a.m loadAdError) {

        // Cleared first so a failed attempt never leaves an earlier ad on the fragment.
        this.homeFragment.interstitialAd = null;
        // Falls back to the second ad unit when the first one fails to load
        if (this.adPlacement.matches(RemoteConfig.getValue(this.homeFragment.activity, "second_f_interstitial"))) {

            // matches() treats the configured id as a regular expression, not as plain equality.
            // The fallback callback carries "second_interstitial", so a second failure stops there
            // and there is at most one fallback per chain.
            String InterstitialAdId = RemoteConfig.getValue(
                    this.homeFragment.activity, "second_interstitial"
            );
            c.e.b.a.a.f_2 adRequest = new c.e.b.a.a.f_2(new c.e.b.a.a.f_2.a_2());
            c.e.b.a.a.z.a_2.a(
                    this.homeFragment.activity,
                    InterstitialAdId,
                    adRequest,
                    new HomeAdLoadCallback(this.homeFragment, InterstitialAdId));

        }

    }

    @Override
    public void b(Object o) {
        // The cast assumes the loaded object is the interstitial type. Storing it replaces any
        // earlier ad on the fragment.
        c.e.b.a.a.z.a_2 newInterstitialAd = (c.e.b.a.a.z.a_2) o;
        this.homeFragment.interstitialAd = newInterstitialAd;
        // A new dismiss callback is tied to this load callback, so its reload targets the same
        // fragment.
        HomeAdDismissCallback adCallback = new HomeAdDismissCallback(this);
        this.homeFragment.interstitialAd.b(adCallback);
    }
}
