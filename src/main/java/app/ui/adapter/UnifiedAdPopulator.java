/*
 * Fills a native ad layout once an ad has loaded and puts it into a list row. The ad_unified
 * layout is inflated from the owning adapter's activity and its child views are registered on the
 * NativeAdView through Utils helpers. Each optional asset, namely body, call to action, icon,
 * price, store, star rating and advertiser, is then shown with its value or hidden when absent.
 * Last, the ad is attached to the view, and the view replaces whatever the holder's container
 * showed.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.Utils;

import app.wire.stub.x80;

import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class UnifiedAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    public final VideoListAdapter.NativeAdViewHolder holder;

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        VideoListAdapter.NativeAdViewHolder holder = this.holder;
        // Inflated with a null parent, so the layout is not attached to anything until it is added
        // to the container below.
        NativeAdView adView = (NativeAdView) holder.getAdapter().activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        Utils.bindMediaAndTextViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        Utils.bindOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        if (Utils.setHeadlineAndGetBody(ad, (TextView) Utils.bindAdvertiserViewAndGetHeadline(adView, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Utils.setBodyVisible(adView, View.VISIBLE)).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            // Missing text assets use INVISIBLE so their space stays in the layout, while a
            // missing icon below uses GONE and gives up its space.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) Utils.setCallToActionVisible(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }

        x80 unifiedNativeAd = (x80) ad;
        if (unifiedNativeAd.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            Utils.setImageAndIconVisibility((ImageView) adView.getIconView(), unifiedNativeAd.c_4.b, adView, View.VISIBLE);
        }

        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Utils.setPriceVisible(adView, View.VISIBLE)).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Utils.setStoreVisible(adView, View.VISIBLE)).setText(ad.getStore());
        }

        // Ratings below three stars are hidden.
        if (ad.getStarRating() == null || ad.getStarRating() < 3.0) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            Utils.setRatingAndStarVisibility(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            Utils.setAdvertiserTextAndVisibility(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // The ad is bound only after all asset views are registered and filled in.
        adView.setNativeAd(ad);
        // Emptying the container first means a row that is bound again shows one ad view rather
        // than a stack of them.
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adView);
    }

    public UnifiedAdPopulator(VideoListAdapter.NativeAdViewHolder holder) {
        this.holder = holder;
    }
}
