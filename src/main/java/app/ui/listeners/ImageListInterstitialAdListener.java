package app.ui.listeners;

import com.dradario.video_status_wp.activity.ImageListActivity;

import app.helpers.RemoteConfig;

/** Keeps the loaded image list interstitial; on failure falls back to the second ad unit. */
public class ImageListInterstitialAdListener extends c.e.b.a.a.z.b_2 {
    public final ImageListActivity activity;
    public final String adKey;

    public ImageListInterstitialAdListener(ImageListActivity activity, String adKey) {
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public void a(c.e.b.a.a.m error) {
        // Cleared first so the activity holds no ad while any fallback loads.
        activity.interstitialAd = null;

        // Only a failure of the second_f_interstitial unit falls back. The fallback's listener
        // carries second_interstitial, so its failure ends the chain unless that value also
        // matches.
        if (adKey.matches(RemoteConfig.getString(activity, "second_f_interstitial"))) {
            String adUnitId = RemoteConfig.getString(activity, "second_interstitial");
            c.e.b.a.a.f_2.a_2 requestBuilder = new c.e.b.a.a.f_2.a_2();
            c.e.b.a.a.z.a_2.a(activity, adUnitId, new c.e.b.a.a.f_2(requestBuilder), new ImageListInterstitialAdListener(activity, adUnitId));
        }

    }

    @Override
    public void b(Object loadedAd) {
        // The cast assumes the loaded object has this type; anything else throws
        // ClassCastException.
        c.e.b.a.a.z.a_2 interstitialAd = (c.e.b.a.a.z.a_2) loadedAd;
        // The activity keeps only the latest loaded ad, replacing any earlier one.
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new ImageListInterstitialLoadCallback(this));
    }
}
