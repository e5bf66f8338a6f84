package app.ui.listeners;

import com.dradario.video_status_wp.activity.HomeActivity;

import app.language.prefs.RemoteConfig;

/**
 * Load callback for HomeActivity's interstitialAd. a clears the field; b stores the loaded object
 * and attaches a HomeInterstitialLoader.
 */
public class HomeInterstitialCallback
extends c.e.b.a.a.z.b_2 {
    public final HomeActivity activity;
    public final String adUnitId;

    @Override
    public void a(c.e.b.a.a.m loadAdError) {
        this.activity.interstitialAd = null;
        // Fall back to the regular ad unit when the first one fails to load
        if (this.adUnitId.matches(RemoteConfig.getString(this.activity, "first_f_interstitial"))) {
            String string = RemoteConfig.getString(this.activity, "first_interstitial");
            c.e.b.a.a.f_2.a_2 builder = new c.e.b.a.a.f_2.a_2();
            c.e.b.a.a.z.a_2.a(this.activity, string, new c.e.b.a.a.f_2(builder), new HomeInterstitialCallback(this.activity, string));
        }
    }

    @Override
    public void b(Object object) {
        c.e.b.a.a.z.a_2 interstitialAd = (c.e.b.a.a.z.a_2)object;
        this.activity.interstitialAd = interstitialAd;
        // The attached loader later starts a new load from "first_f_interstitial".
        interstitialAd.b(new HomeInterstitialLoader(this));
    }

    public HomeInterstitialCallback(HomeActivity homeActivity, String string) {
        this.activity = homeActivity;
        this.adUnitId = string;
    }
}
