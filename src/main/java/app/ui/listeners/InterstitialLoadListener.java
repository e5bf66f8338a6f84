/*
 * Loads interstitial ads for ViewActivity and keeps the latest one in the activity's
 * interstitialAd field. On success it attaches an InterstitialLoader, which loads the next ad once
 * this one is dismissed. On failure it clears the field and retries once with the
 * "second_interstitial" unit when the failed unit was "second_f_interstitial".
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.dradario.video_status_wp.activity.ViewActivity;

import app.util.RemoteConfig;

public class InterstitialLoadListener extends InterstitialAdLoadCallback {
   public final ViewActivity activity;
   public final String adUnitId;

   // On failure of the first unit, falls back to the second interstitial unit
   @Override
   public void onAdFailedToLoad(LoadAdError error) 
   {
      ViewActivity currentActivity = activity;

      // Cleared so the activity holds no earlier ad after a failed load.
      currentActivity.interstitialAd = null;

      String firstUnitId = RemoteConfig.getString(currentActivity, "second_f_interstitial");

      // The check that the backup id differs stops a failed backup from retrying itself; matches
      // needs the whole id to match as a regex.
      if (adUnitId.matches(firstUnitId) && !adUnitId.equals(RemoteConfig.getString(currentActivity, "second_interstitial"))) {
         String secondUnitId = RemoteConfig.getString(currentActivity, "second_interstitial");
         AdRequest.Builder builder = new AdRequest.Builder();
         InterstitialAd.load(currentActivity, secondUnitId, builder.build(), new InterstitialLoadListener(currentActivity, secondUnitId));
      }

   }

   @Override
   public void onAdLoaded(InterstitialAd interstitialAd) {
      this.activity.interstitialAd = interstitialAd;
      interstitialAd.setFullScreenContentCallback(new InterstitialLoader(this));
   }

   public InterstitialLoadListener(ViewActivity activity, String adUnitId) {
      this.activity = activity;
      this.adUnitId = adUnitId;
   }

}
