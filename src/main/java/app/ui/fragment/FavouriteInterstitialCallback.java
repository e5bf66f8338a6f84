package app.ui.fragment;

import app.language.util.RemoteConfig;

/**
 * Receives the result of one load for adUnitId. A fresh instance per request lets adUnitId tell
 * which unit failed.
 */
public class FavouriteInterstitialCallback extends c.e.b.a.a.z.b_2 {
    public final FavouriteFragment fragment;
    public final String adUnitId;

    public FavouriteInterstitialCallback(FavouriteFragment activity, String str) {
        super();
        this.fragment = activity;
        this.adUnitId = str;
    }

    @Override
    public void b(Object ad) {
        c.e.b.a.a.z.a_2 interstitialAd = (c.e.b.a.a.z.a_2) ad;

        // Kept on the fragment for the click tasks. The listener attached next requests a
        // replacement from its a().
        fragment.interstitialAd = interstitialAd;
        fragment.interstitialAd.b(new FavouriteInterstitialListener(this));

    }

    // On failure of the first ad unit, falls back to the second one.
    @Override
    public void a(c.e.b.a.a.m loadAdError) {
        fragment.interstitialAd = null;

        // matches treats the config value as a regex. A fallback failure does not match unless
        // both config values are equal, so it retries once.
        if (adUnitId.matches(RemoteConfig.getString(fragment.activity, "second_f_interstitial"))) {

            String str2 = RemoteConfig.getString(fragment.activity, "second_interstitial");

            c.e.b.a.a.f_2.a_2 builder = new c.e.b.a.a.f_2.a_2();
            c.e.b.a.a.f_2 finalAdRequest = new c.e.b.a.a.f_2(builder);
            c.e.b.a.a.z.a_2.a(fragment.activity, str2, finalAdRequest, new FavouriteInterstitialCallback(fragment, str2));

        }
    }

}
