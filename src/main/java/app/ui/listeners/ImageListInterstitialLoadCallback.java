package app.ui.listeners;

import com.dradario.video_status_wp.activity.ImageListActivity;

import app.helpers.RemoteConfig;

/** Loads the next image list interstitial once the current one is dismissed. */
public class ImageListInterstitialLoadCallback extends c.e.b.a.a.l {
    public final ImageListInterstitialAdListener adListener;

    public ImageListInterstitialLoadCallback(ImageListInterstitialAdListener adListener) { this.adListener = adListener; }

    @Override
    public void a() {
        ImageListActivity activity = adListener.activity;
        // The reload always starts from second_f_interstitial, so the listener's fallback chain
        // restarts at its first unit.
        String adUnitId = RemoteConfig.getString(activity, "second_f_interstitial");
        c.e.b.a.a.f_2.a_2 requestBuilder = new c.e.b.a.a.f_2.a_2();
        // A new listener per load keeps adKey equal to the unit actually requested.
        c.e.b.a.a.z.a_2.a(activity, adUnitId, new c.e.b.a.a.f_2(requestBuilder), new ImageListInterstitialAdListener(activity, adUnitId));

    }

    @Override
    public void b(c.e.b.a.a.a_2 error) {}

    @Override
    public void c() {}

    @Override
    public void d() {}
}
