package app.ui.listeners;

import com.dradario.video_status_wp.activity.HomeActivity;

import app.language.prefs.RemoteConfig;

/**
 * Attached to each loaded ad on HomeActivity. When a is called, loading restarts from the
 * "first_f_interstitial" unit with a fresh HomeInterstitialCallback.
 */
public class HomeInterstitialLoader extends c.e.b.a.a.l {
    public final HomeInterstitialCallback callback;

    @Override
    public void a() {
        String string = RemoteConfig.getString(this.callback.activity, "first_f_interstitial");
        int n = HomeActivity.defaultIndex;
        c.e.b.a.a.f_2.a_2 builder = new c.e.b.a.a.f_2.a_2();
        c.e.b.a.a.z.a_2.a(this.callback.activity, string, new c.e.b.a.a.f_2(builder), new HomeInterstitialCallback(this.callback.activity, string));
    }

    @Override
    public void b(c.e.b.a.a.a_2 error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    public HomeInterstitialLoader(HomeInterstitialCallback homeInterstitialCallback) {
        this.callback = homeInterstitialCallback;
    }
}
