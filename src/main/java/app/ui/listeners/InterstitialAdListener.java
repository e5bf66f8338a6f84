package app.ui.listeners;

import app.language.helper.RemoteConfig;

import com.dradario.video_status_wp.activity.MemesActivity;

import java.util.Objects;

/**
 * Attached to each loaded interstitial. a() requests a replacement from the second_f_interstitial
 * placement.
 */
public class InterstitialAdListener extends c.e.b.a.a.l {
    public final InterstitialLoadCallback holder;

    @Override
    public void a() {
        MemesActivity memesActivity = this.holder.activity;
        String adUnitId = RemoteConfig.getString(memesActivity, "second_f_interstitial");
        int requestCode = MemesActivity.defaultRequestCode;
        Objects.requireNonNull(memesActivity);
        // The new callback repeats the chain: it falls back to second_interstitial on failure and
        // attaches a new listener on success.
        c.e.b.a.a.z.a_2.a(memesActivity, adUnitId, new c.e.b.a.a.f_2(new c.e.b.a.a.f_2.a_2()), new InterstitialLoadCallback(memesActivity, adUnitId));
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

    public InterstitialAdListener(InterstitialLoadCallback interstitialLoadCallback) {
        this.holder = interstitialLoadCallback;
    }
}
