/*
 * Fills an inflated native ad layout from a loaded ad and places it in the home activity's second
 * native ad container. Each asset is checked in turn. A missing body, call to action, price, store
 * or advertiser hides its view as INVISIBLE, keeping its space. A missing icon uses GONE. The ad
 * is attached to its view only after every view is set. The container is emptied before the new
 * view is added, so a later load replaces the earlier ad.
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
import com.dradario.video_status_wp.activity.HomeActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Binds a loaded native ad into the exit ad container. */
public final class SecondaryNativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Activity that supplies the layout inflater and the google_native_lay1 container.
     */
    public final HomeActivity activity;

    /**
     * Binds into google_native_lay1; the layout is the same as the home native ad.
     */
    public SecondaryNativeAdBinder(HomeActivity activity) { this.activity = activity; }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        HomeActivity activity = this.activity;
        // Inflated without a parent; it is attached to the container only at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        // Set the media view.
        Utils.bindMediaAndTextViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        Utils.bindOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // The helper's result decides the body view: null hides it, otherwise the body text is set
        // and the view shown.
        if (Utils.setHeadlineAndGetBody(nativeAd, (TextView) Utils.bindAdvertiserViewAndGetHeadline(adView, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Utils.setBodyVisible(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) Utils.setCallToActionVisible(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // When c_4 is null the icon view is GONE and takes no space; otherwise c_4.b goes to the
        // helper with the icon view.
        x80 adUnit = (x80) nativeAd;
        if (adUnit.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            Utils.setImageAndIconVisibility((ImageView) adView.getIconView(), adUnit.c_4.b, adView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Utils.setPriceVisible(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Utils.setStoreVisible(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        // Stars show only for a rating of 3.0 or higher; for example, 4.5 shows them, while 2.9 or
        // no rating hides them.
        if (nativeAd.getStarRating() != null && !(nativeAd.getStarRating() < 3.0)) {
            Utils.setRatingAndStarVisibility(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        } else {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            Utils.setAdvertiserTextAndVisibility(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Ensure that the parent view doesn't already contain an ad view.
        activity.google_native_lay1.removeAllViews();

        // Place the ad view into the parent.
        activity.google_native_lay1.addView(adView);

    }
}
