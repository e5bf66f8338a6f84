/*
 * Builds ViewActivity's native ad each time one loads. It inflates a fresh ad_unified1 view and
 * registers its sub-views through Utils helpers. It then fills each asset, or hides its view when
 * the ad lacks it, and finally attaches the ad and swaps the view into google_native_lay. Missing
 * text assets leave their views INVISIBLE, so the layout keeps their space; a missing icon uses
 * GONE instead.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.Utils;
import app.wire.stub.x80;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills a new ad_unified1 layout from each loaded ad and swaps it into the activity's google_native_lay.
 */
public final class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    public final ViewActivity activity;

    public NativeAdPopulator(ViewActivity viewActivity) {
        this.activity = viewActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ViewActivity viewActivity = this.activity;
        // Inflating with a null parent gives a detached view, which is added to the container only
        // at the end.
        NativeAdView nativeAdView = (NativeAdView) viewActivity.getLayoutInflater().inflate(R.layout.ad_unified1, null);
        MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        // The getters below, such as getBodyView(), return views only after those views are
        // registered on nativeAdView, so these calls must run first.
        Utils.bindMediaAndTextViews(nativeAdView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        Utils.bindOptionalViews(nativeAdView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        TextView headlineView = (TextView) Utils.bindAdvertiserViewAndGetHeadline(nativeAdView, R.id.ad_advertiser);
        // The returned body decides the branch: null hides the body view, and anything else shows
        // it with the ad's body text.
        if (Utils.setHeadlineAndGetBody(nativeAd, headlineView) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Utils.setBodyVisible(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) Utils.setCallToActionVisible(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // When the cast ad's c_4 is null, the icon view is taken out of the layout with GONE
        // rather than made INVISIBLE.
        if (((x80) nativeAd).c_4 == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            Utils.setImageAndIconVisibility((ImageView) nativeAdView.getIconView(), ((x80) nativeAd).c_4.b, nativeAdView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Utils.setPriceVisible(nativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Utils.setStoreVisible(nativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        // No rating, or one below 3.0, hides the stars: a rating of 3.0 is shown and 2.5 is
        // hidden.
        if (nativeAd.getStarRating() == null || nativeAd.getStarRating() < 3.0d) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            Utils.setRatingAndStarVisibility(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            Utils.setAdvertiserTextAndVisibility(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, View.VISIBLE);
        }
        // Called after every asset view is set up and filled, which ties the ad to this view.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first keeps a single ad view in google_native_lay.
        viewActivity.google_native_lay.removeAllViews();
        viewActivity.google_native_lay.addView(nativeAdView);
    }
}
