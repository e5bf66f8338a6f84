package app.ui.adapter;

import app.helpers.RemoteConfig;

/**
 * Native ad listener for one slot; it keeps the unit id it was requested with, so a failure can
 * tell which unit failed.
 */
public class ThirdNativeAdListener extends c.e.b.a.a.c_2 {
   public final VideoListAdapter.NativeAdViewHolder holder;
   public final String adUnitId;

   public ThirdNativeAdListener(VideoListAdapter.NativeAdViewHolder holder, String adUnitId) {
      this.holder = holder;
      this.adUnitId = adUnitId;
   }

   // On failure of the first native unit, falls back to the second one
   @Override
   public void c(c.e.b.a.a.m error) {
      String firstUnitId = RemoteConfig.getString(this.holder.this$0.context, "third_f_native");
      String currentUnitId = this.adUnitId;
      // Only a failed "third_f_native" request retries with "third_native"; a failure of the
      // second unit ends there, so retries cannot loop.
      if (currentUnitId.matches(firstUnitId)) {
         VideoListAdapter.NativeAdViewHolder current = this.holder;
         String secondUnitId = RemoteConfig.getString(current.this$0.context, "third_native");
         VideoListAdapter.NativeAdViewHolder.loadNativeAd(current, secondUnitId);
      }

   }
}
