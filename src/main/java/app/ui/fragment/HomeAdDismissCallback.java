package app.ui.fragment;

import app.util.RemoteConfig;

/**
 * Holds its load callback only to reach the fragment and that fragment's activity.
 */
public class HomeAdDismissCallback extends c.e.b.a.a.l {
    public final HomeAdLoadCallback loadCallback;

    public HomeAdDismissCallback(HomeAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;

    }

    /**
     * Requests "second_f_interstitial" again with a new load callback, so the fallback chain
     * starts over.
     */
    @Override
    public void a() {

        String InterstitialAdId2 = RemoteConfig.getValue(
                this.loadCallback.homeFragment.activity, "second_f_interstitial"
        );
        c.e.b.a.a.f_2 adRequest = new c.e.b.a.a.f_2(new c.e.b.a.a.f_2.a_2());
        c.e.b.a.a.z.a_2.a(
                this.loadCallback.homeFragment.activity,
                InterstitialAdId2,
                adRequest,
                new HomeAdLoadCallback(this.loadCallback.homeFragment, InterstitialAdId2)
        );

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
