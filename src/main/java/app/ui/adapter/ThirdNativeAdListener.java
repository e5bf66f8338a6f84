/*
 * Handles load failures of a native ad in a VideoListAdapter row by retrying once with a backup
 * unit id taken from RemoteConfig.
 */
package app.ui.adapter;

import app.util.RemoteConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class ThirdNativeAdListener extends AdListener {
   public final VideoListAdapter.NativeAdViewHolder holder;
   public final String adUnitId;

   public ThirdNativeAdListener(VideoListAdapter.NativeAdViewHolder holder, String adUnitId) {
      this.holder = holder;
      this.adUnitId = adUnitId;
   }

   // On failure of the first native unit, falls back to the second one
   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      String firstUnitId = RemoteConfig.getString(this.holder.getAdapter().activity, "third_f_native");
      String currentUnitId = this.adUnitId;
      // The retry runs only when the failed unit is the "third_f_native" id and the backup id
      // differs from it, so a failed backup never retries itself. matches treats the first id as a
      // regex that must match the whole string.
      if (currentUnitId.matches(firstUnitId) && !currentUnitId.equals(RemoteConfig.getString(this.holder.getAdapter().activity, "third_native"))) {
         VideoListAdapter.NativeAdViewHolder current = this.holder;
         String secondUnitId = RemoteConfig.getString(current.getAdapter().activity, "third_native");
         VideoListAdapter.NativeAdViewHolder.loadNativeAd(current, secondUnitId);
      }

   }
}
