/*
 * Fills an ad layout with a freshly loaded native ad and places it in a TrendingVideoAdapter row.
 * It inflates ad_unified from the adapter's activity and registers the media, text, icon, price,
 * rating, store and advertiser views through Utils helpers. It then sets each asset, or hides its
 * view when the ad lacks that asset. Only after all views are filled does it attach the ad and put
 * the view into the holder's adLayout.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.wire.stub.x80;

import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.util.Utils;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   public final TrendingVideoAdapter.Holder holder;

   public NativeAdLoadedListener(TrendingVideoAdapter.Holder holder) {
      this.holder = holder;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd ad) {
      TrendingVideoAdapter.Holder holder = this.holder;
      // Inflated with a null parent, so the layout params come from the addView call below.
      NativeAdView adView = (NativeAdView) holder.getAdapter().activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

      MediaView media = (MediaView)adView.findViewById(R.id.ad_media);
      // The getBodyView-style getters below read back the views these helpers register on adView,
      // so this registration must come first.
      Utils.bindMediaAndTextViews(adView, media, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
      Utils.bindOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price,  R.id.ad_stars, R.id.ad_store);

      TextView headlineView = (TextView)Utils.bindAdvertiserViewAndGetHeadline(adView, R.id.ad_advertiser);

      if (Utils.setHeadlineAndGetBody(ad, headlineView) == null) {
         // INVISIBLE keeps the empty slot's space so the layout does not shift; only the icon
         // below uses GONE.
         adView.getBodyView().setVisibility(View.INVISIBLE);
      } else {
          TextView bodyView = (TextView)Utils.setBodyVisible(adView, View.VISIBLE);
          bodyView.setText(ad.getBody());
      }

      if (ad.getCallToAction() == null) {
         adView.getCallToActionView().setVisibility(View.INVISIBLE);
      } else {
         Button callActionSetBtn = (Button) Utils.setCallToActionVisible(adView, View.VISIBLE);
         callActionSetBtn.setText(ad.getCallToAction());
      }

      x80 unifiedNativeAd = (x80)ad;
      if (unifiedNativeAd.c_4 == null) {
         adView.getIconView().setVisibility(View.GONE);
      } else {
         Utils.setImageAndIconVisibility((ImageView) adView.getIconView(), unifiedNativeAd.c_4.b, adView, View.VISIBLE);
      }

      if (ad.getPrice() == null) {
         adView.getPriceView().setVisibility(View.INVISIBLE);
      } else {
          TextView priceView= (TextView) Utils.setPriceVisible(adView, View.VISIBLE);
          priceView.setText(ad.getPrice());
      }

      if (ad.getStore() == null) {
         adView.getStoreView().setVisibility(View.INVISIBLE);
      } else {
          TextView storeView = (TextView)Utils.setStoreVisible(adView, View.VISIBLE);
          storeView.setText(ad.getStore());
      }

       // Ratings below 3 stars are hidden
       if (ad.getStarRating() == null || ad.getStarRating() < 3.0) {
           // A null rating also ends up here; for example, 2.5 hides the bar while 3.0 shows it.
           adView.getStarRatingView().setVisibility(View.INVISIBLE);
       } else {
           Utils.setRatingAndStarVisibility(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
       }

      if (ad.getAdvertiser() == null) {
         adView.getAdvertiserView().setVisibility(View.INVISIBLE);
      } else {
         Utils.setAdvertiserTextAndVisibility(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
      }

      adView.setNativeAd(ad);


      // Clearing first keeps at most one ad view in the row when a later ad loads into the same
      // holder.
      holder.adLayout.removeAllViews();
      holder.adLayout.addView(adView);

   }
}
