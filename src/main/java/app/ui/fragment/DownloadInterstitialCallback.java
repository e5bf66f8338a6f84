package app.ui.fragment;

import app.language.util.RemoteConfig;

/**
 * Receives the result of one load for adUnitId. A new instance is made per request, so adUnitId
 * tells which unit failed.
 */
public class DownloadInterstitialCallback extends c.e.b.a.a.z.b_2 {
    public final DownloadFragment fragment;
    public final String adUnitId;

    public DownloadInterstitialCallback(DownloadFragment activity, String str) {
        super();
        this.fragment = activity;
        this.adUnitId = str;
    }

    @Override
    public void b(Object ad) {
        c.e.b.a.a.z.a_2 interstitialAd = (c.e.b.a.a.z.a_2) ad;

        // Stored on the fragment so click tasks can show it. The listener attached next requests a
        // replacement from its a().
        fragment.interstitialAd = interstitialAd;
        fragment.interstitialAd.b(new DownloadInterstitialListener(this));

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
            c.e.b.a.a.z.a_2.a(fragment.activity, str2, finalAdRequest, new DownloadInterstitialCallback(fragment, str2));

        }
    }

}
