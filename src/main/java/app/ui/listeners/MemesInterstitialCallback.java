/*
 * Load callback for the memes screen's interstitial. On success it stores the ad on the activity
 * and attaches a MemesInterstitialLoader, so the ad's dismissal starts the next load. On failure
 * it clears the activity's ad and may retry once with the second_interstitial unit through a fresh
 * callback of this same class.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.util.RemoteConfig;

import com.dradario.video_status_wp.activity.MemesActivity;

public class MemesInterstitialCallback extends InterstitialAdLoadCallback {
    /**
     * The unit id this callback was created for; on failure it is compared with the ids stored
     * under the two config keys.
     */
    public final String adPlacement;
    public final MemesActivity activity;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared first, so a failed load leaves no earlier ad to show.
        this.activity.interstitialAd = null;
        // Fall back to the second ad unit when the first one fails to load
        if (this.adPlacement.matches(RemoteConfig.getString(this.activity, "second_f_interstitial")) && !this.adPlacement.equals(RemoteConfig.getString(this.activity, "second_interstitial"))) {
            // The equals test ends the chain: the retry's placement is the second_interstitial id,
            // so its own failure loads nothing more. If both keys hold the same id, the first
            // failure stops here as well.
            MemesActivity memesActivity = this.activity;
            String adUnitId = RemoteConfig.getString(memesActivity, "second_interstitial");
            InterstitialAd.load(memesActivity, adUnitId, new AdRequest.Builder().build(), new MemesInterstitialCallback(memesActivity, adUnitId));
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        MemesActivity memesActivity = this.activity;
        // Replaces any ad the activity held before.
        memesActivity.interstitialAd = interstitialAd;
        // The loader keeps this callback only to reach the activity when the ad is dismissed.
        memesActivity.interstitialAd.setFullScreenContentCallback(new MemesInterstitialLoader(this));
    }

    public MemesInterstitialCallback(MemesActivity memesActivity, String adPlacement) {
        this.activity = memesActivity;
        this.adPlacement = adPlacement;
    }
}
