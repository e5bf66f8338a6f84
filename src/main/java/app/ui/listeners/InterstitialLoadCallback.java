package app.ui.listeners;

import app.language.helper.RemoteConfig;

import com.dradario.video_status_wp.activity.MemesActivity;

import java.util.Objects;

public class InterstitialLoadCallback extends c.e.b.a.a.z.b_2 {
    public final String adPlacement;
    public final MemesActivity activity;

    @Override
    public void a(c.e.b.a.a.m error) {
        // Cleared first, so a failed load leaves no earlier ad to show.
        this.activity.interstitialAd = null;
        // Fall back to the second ad unit when the first one fails to load
        if (this.adPlacement.matches(RemoteConfig.getString(this.activity, "second_f_interstitial"))) {
            MemesActivity memesActivity = this.activity;
            String adUnitId = RemoteConfig.getString(memesActivity, "second_interstitial");
            Objects.requireNonNull(memesActivity);
            c.e.b.a.a.z.a_2.a(memesActivity, adUnitId, new c.e.b.a.a.f_2(new c.e.b.a.a.f_2.a_2()), new InterstitialLoadCallback(memesActivity, adUnitId));
        }
    }

    @Override
    public void b(Object obj) {
        MemesActivity memesActivity = this.activity;
        // The loaded object must be an a_2, or the cast throws.
        memesActivity.interstitialAd = (c.e.b.a.a.z.a_2) obj;
        memesActivity.interstitialAd.b(new InterstitialAdListener(this));
    }

    public InterstitialLoadCallback(MemesActivity memesActivity, String str) {
        this.activity = memesActivity;
        this.adPlacement = str;
    }
}
