package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dradario.video_status_wp.activity.ViewActivity;

import app.util.RemoteConfig;

/**
 * Callback attached to a loaded interstitial; only onAdDismissedFullScreenContent() does any work, the other overrides are
 * empty.
 */
public class InterstitialLoader extends FullScreenContentCallback {
   public final InterstitialLoadListener listener;

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
   }

   public InterstitialLoader(InterstitialLoadListener listener) {
      this.listener = listener;
   }

   @Override
   public void onAdShowedFullScreenContent() {
   }

   // Loads the next interstitial once the current one is done
   @Override
   public void onAdDismissedFullScreenContent() {
      ViewActivity activity = this.listener.activity;
      String adUnitId = RemoteConfig.getString(activity, "second_f_interstitial");
      // The new request starts again at "second_f_interstitial", so the fallback chain in
      // InterstitialLoadListener applies once more.
      AdRequest.Builder builder = new AdRequest.Builder();
      InterstitialAd.load(activity, adUnitId, builder.build(), new InterstitialLoadListener(activity, adUnitId));
   }
}
