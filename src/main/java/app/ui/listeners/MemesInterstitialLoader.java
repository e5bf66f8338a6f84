/*
 * Full-screen listener for the memes screen's interstitial. It reaches the activity through the
 * load callback that attached it, and each dismissal starts exactly one new load. The other events
 * do nothing.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.util.RemoteConfig;

import com.dradario.video_status_wp.activity.MemesActivity;

/**
 * Attached to each loaded interstitial. Its dismissal requests a replacement from the second_f_interstitial
 * placement.
 */
public class MemesInterstitialLoader extends FullScreenContentCallback {
    /**
     * The callback whose successful load attached this listener; only its activity field is used.
     */
    public final MemesInterstitialCallback holder;

    @Override
    public void onAdDismissedFullScreenContent() {
        MemesActivity memesActivity = this.holder.activity;
        String adUnitId = RemoteConfig.getString(memesActivity, "second_f_interstitial");
        // The new callback repeats the chain: it falls back to second_interstitial on failure and
        // attaches a new listener on success.
        InterstitialAd.load(memesActivity, adUnitId, new AdRequest.Builder().build(), new MemesInterstitialCallback(memesActivity, adUnitId));
    }

    /**
     * No reload on a failed show, so the activity keeps the same ad object.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public MemesInterstitialLoader(MemesInterstitialCallback interstitialLoadCallback) {
        this.holder = interstitialLoadCallback;
    }
}
