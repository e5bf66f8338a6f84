package app.ui.fragment;

import app.util.RemoteConfig;

/**
 * Holds its load callback only to reach TrendingFragment and that fragment's activity.
 */
public class TrendingAdDismissCallback extends c.e.b.a.a.l {

    public final TrendingAdLoadCallback loadCallback;

    public TrendingAdDismissCallback(TrendingAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * Requests "second_f_interstitial" again with a new load callback, so the fallback chain
     * starts over.
     */
    @Override
    public void a() {

        String InterstitialAdId2 = RemoteConfig.getValue(
                this.loadCallback.trendingFragment.activity, "second_f_interstitial"
        );
        c.e.b.a.a.f_2 adRequest = new c.e.b.a.a.f_2(new c.e.b.a.a.f_2.a_2());
        c.e.b.a.a.z.a_2.a(
                this.loadCallback.trendingFragment.activity,
                InterstitialAdId2,
                adRequest,
                new TrendingAdLoadCallback(this.loadCallback.trendingFragment, InterstitialAdId2)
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
