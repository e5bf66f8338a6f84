/*
 * Handles the main screen's interstitial once it is on screen. Only dismissal does any work: it
 * starts one new load and hands the result to a new MainInterstitialCallback, which takes over
 * from there. A failed show, an impression and the shown event are all ignored, so none of them
 * causes a reload.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dradario.video_status_wp.activity.MainActivity;

import app.util.RemoteConfig;

/** Loads the next {@code MainActivity} interstitial once the current one is dismissed. */
public class MainInterstitialLoader extends FullScreenContentCallback {
    /**
     * The load callback that attached this listener; only its activity is read, as the context and
     * owner of the reload.
     */
    public final MainInterstitialCallback adListener;

    public MainInterstitialLoader(MainInterstitialCallback adListener) { this.adListener = adListener; }

    @Override
    public void onAdDismissedFullScreenContent() {
        MainActivity activity = adListener.activity;
        // The reload always starts from second_f_interstitial, so the listener's fallback chain
        // restarts at its first unit.
        String adUnitId = RemoteConfig.getString(activity, "second_f_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // A new listener per load keeps adKey equal to the unit actually requested.
        InterstitialAd.load(activity, adUnitId, requestBuilder.build(), new MainInterstitialCallback(activity, adUnitId));

    }

    /**
     * A failed show starts no reload, so whatever ad the activity already holds stays in place.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowedFullScreenContent() {}
}
