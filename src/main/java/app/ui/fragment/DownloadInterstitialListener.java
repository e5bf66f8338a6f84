package app.ui.fragment;

import app.language.util.RemoteConfig;

/**
 * Attached to each loaded interstitial by DownloadInterstitialCallback. Only a() does any work.
 */
public class DownloadInterstitialListener extends c.e.b.a.a.l {
    public final DownloadInterstitialCallback owner;

    public DownloadInterstitialListener(DownloadInterstitialCallback ad) {
        super();
        this.owner = ad;
    }

    // Loads a new interstitial ad.
    @Override
    public void a() {
        DownloadFragment customFragment = owner.fragment;
        // Always restarts from the first unit, even when the ad just used came from the fallback
        // unit.
        String interstitialId = RemoteConfig.getString(customFragment.activity, "second_f_interstitial");
        c.e.b.a.a.f_2.a_2 builder = new c.e.b.a.a.f_2.a_2();
        c.e.b.a.a.f_2 finalAdRequest = new c.e.b.a.a.f_2(builder);
        c.e.b.a.a.z.a_2.a(customFragment.activity, interstitialId,
                finalAdRequest, new DownloadInterstitialCallback(customFragment, interstitialId));
    }

    /**
     * Left empty; these calls change nothing.
     */
    @Override
    public void b(c.e.b.a.a.a_2 i) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
