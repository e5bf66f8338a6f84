package app.ui.fragment;

import app.language.util.RemoteConfig;

public class FavouriteInterstitialListener extends c.e.b.a.a.l {
    public final FavouriteInterstitialCallback owner;

    public FavouriteInterstitialListener(FavouriteInterstitialCallback ad) {
        super();
        this.owner = ad;
    }

    // Loads a new interstitial ad.
    @Override
    public void a() {
        FavouriteFragment customFragment = owner.fragment;
        // Always starts again from the first unit, even if the ad just shown came from the
        // fallback unit.
        String interstitialId = RemoteConfig.getString(customFragment.activity, "second_f_interstitial");
        c.e.b.a.a.f_2.a_2 builder = new c.e.b.a.a.f_2.a_2();
        c.e.b.a.a.f_2 finalAdRequest = new c.e.b.a.a.f_2(builder);
        c.e.b.a.a.z.a_2.a(customFragment.activity, interstitialId,
                finalAdRequest, new FavouriteInterstitialCallback(customFragment, interstitialId));

    }

    /**
     * Left empty; these calls have no effect here.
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
