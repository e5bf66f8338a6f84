/*
 * Full-screen callback for an ImageListActivity interstitial, built in
 * ImageListInterstitialCallback.onAdLoaded around that callback. On dismissal it takes the
 * activity from the stored callback and starts a new load. That load's own callback stores the ad
 * and attaches a new loader, so each dismissed ad leads to exactly one new request.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dradario.video_status_wp.activity.ImageListActivity;

import app.util.RemoteConfig;

/** Loads the next image list interstitial once the current one is dismissed. */
public class ImageListInterstitialLoader extends FullScreenContentCallback {
    /**
     * Used only for its activity; its adKey is not reused, because the reload names its unit
     * afresh.
     */
    public final ImageListInterstitialCallback adListener;

    public ImageListInterstitialLoader(ImageListInterstitialCallback adListener) { this.adListener = adListener; }

    @Override
    public void onAdDismissedFullScreenContent() {
        ImageListActivity activity = adListener.activity;
        // The reload always starts from second_f_interstitial, so the listener's fallback chain
        // restarts at its first unit.
        String adUnitId = RemoteConfig.getString(activity, "second_f_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // A new listener per load keeps adKey equal to the unit actually requested.
        InterstitialAd.load(activity, adUnitId, requestBuilder.build(), new ImageListInterstitialCallback(activity, adUnitId));

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowedFullScreenContent() {}
}
