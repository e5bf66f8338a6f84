package app.ui.listeners;

import com.dradario.video_status_wp.activity.ViewActivity;

import java.util.Objects;

import app.helpers.RemoteConfig;

/**
 * Load callback for one interstitial unit; it keeps the unit id it was requested with, so a
 * failure can tell which unit failed.
 */
public class InterstitialLoadListener extends c.e.b.a.a.z.b_2 {
   public final ViewActivity activity;
   public final String adUnitId;

   // On failure of the first unit, falls back to the second interstitial unit
   @Override
   public void a(c.e.b.a.a.m error) 
   {
      ViewActivity currentActivity = activity;

      // Cleared first, so the activity holds no old ad while the fallback loads or after both
      // units fail.
      currentActivity.interstitialAd = null;

      String firstUnitId = RemoteConfig.getString(currentActivity, "second_f_interstitial");

      // Only a failure of the first unit falls back; a failure of "second_interstitial" ends here,
      // so the chain cannot loop.
      if (adUnitId.matches(firstUnitId)) {
         currentActivity = this.activity;
         String secondUnitId = RemoteConfig.getString(currentActivity, "second_interstitial");
         Objects.requireNonNull(currentActivity);
         c.e.b.a.a.f_2.a_2 builder = new c.e.b.a.a.f_2.a_2();
         c.e.b.a.a.z.a_2.a(currentActivity, secondUnitId, new c.e.b.a.a.f_2(builder), new InterstitialLoadListener(currentActivity, secondUnitId));
      }

   }

   @Override
   public void b(Object loaded) {
      c.e.b.a.a.z.a_2 interstitialAd = (c.e.b.a.a.z.a_2) loaded;
      // The ad is stored on the activity, and InterstitialLoader is attached so the next ad is
      // requested when this one is done.
      this.activity.interstitialAd = interstitialAd;
      interstitialAd.b(new InterstitialLoader(this));
   }

   public InterstitialLoadListener(ViewActivity activity, String adUnitId) {
      this.activity = activity;
      this.adUnitId = adUnitId;
   }

}
