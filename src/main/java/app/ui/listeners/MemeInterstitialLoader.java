package app.ui.listeners;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

import app.language.prefs.RemoteConfig;

/**
 * Attached to each loaded ad on DisplayImageActivity. When a is called, loading restarts from the
 * "third_f_interstitial" unit with a fresh callback.
 */
public class MemeInterstitialLoader extends c.e.b.a.a.l {
    public final DisplayImageInterstitialCallback callback;

    @Override
    public void a() {
        String string = RemoteConfig.getString(this.callback.activity, "third_f_interstitial");
        int n = DisplayImageActivity.defaultIndex;
        c.e.b.a.a.f_2.a_2 builder = new c.e.b.a.a.f_2.a_2();
        c.e.b.a.a.z.a_2.a(this.callback.activity, string, new c.e.b.a.a.f_2(builder), new DisplayImageInterstitialCallback(this.callback.activity, string));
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

    public MemeInterstitialLoader(DisplayImageInterstitialCallback displayImageInterstitialCallback) {
        this.callback = displayImageInterstitialCallback;
    }
}
