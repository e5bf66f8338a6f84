package app.ui.adapter;

import app.preference.RemoteConfig;

public class InterstitialAdListener extends c.e.b.a.a.l {
    public final QuteCategoryAdapter.InterstitialHost owner;

    public InterstitialAdListener(QuteCategoryAdapter.InterstitialHost owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // When the a() callback fires, the owning adapter shows the ad whose unit id is stored in
        // remote config under "second_f_interstitial".
        QuteCategoryAdapter adapter = this.owner.outer;
        adapter.showAd(RemoteConfig.getString(adapter.activity, "second_f_interstitial"));
    }

    @Override
    public void b(c.e.b.a.a.a_2 adError) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
