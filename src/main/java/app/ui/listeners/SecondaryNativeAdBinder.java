package app.ui.listeners;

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
    public final HomeActivity activity;

    /**
     * Binds into exitAdContainer; the layout is the same as the home native ad.
     */
    public SecondaryNativeAdBinder(HomeActivity activity) { this.activity = activity; }

    @Override
    public final void onNativeAdLoaded(NativeAd uAd) {
        HomeActivity activity = this.activity;
        // Inflated with a null parent, so root layout params apply only once the view is added to
        // the exit container below.
        NativeAdView adInflated = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        // Set the media view.
        Utils.bindMediaAndTextViews(adInflated, (MediaView) adInflated.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        Utils.bindOptionalViews(adInflated, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // A null result hides the body with INVISIBLE (4), keeping its space so the layout does
        // not shift.
        if (Utils.setTextAndGetBody(uAd, (TextView) Utils.bindAdvertiserView(adInflated, R.id.ad_advertiser)) == null) {
            adInflated.getBodyView().setVisibility(4);
        } else {
            ((TextView) Utils.setBodyVisible(adInflated, 0)).setText(uAd.getBody());
        }
        if (uAd.getCallToAction() == null) {
            adInflated.getCallToActionView().setVisibility(4);
        } else {
            ((Button) Utils.setCallToActionVisible(adInflated, 0)).setText(uAd.getCallToAction());
        }
        // The cast assumes every ad passed here is an x80; any other implementation throws
        // ClassCastException.
        x80 uiAdUnit = (x80) uAd;
        if (uiAdUnit.c_4 == null) {
            // A missing icon uses GONE (8), unlike the other fields, so the icon gives up its
            // space.
            adInflated.getIconView().setVisibility(8);
        } else {
            Utils.setImageAndIconVisibility((ImageView) adInflated.getIconView(), uiAdUnit.c_4.b, adInflated, 0);
        }
        if (uAd.getPrice() == null) {
            adInflated.getPriceView().setVisibility(4);
        } else {
            ((TextView) Utils.setPriceVisible(adInflated, 0)).setText(uAd.getPrice());
        }
        if (uAd.getStore() == null) {
            adInflated.getStoreView().setVisibility(4);
        } else {
            ((TextView) Utils.setStoreVisible(adInflated, 0)).setText(uAd.getStore());
        }
        // Stars show only for a non-null rating of at least 3.0; a rating of 2.9 or null hides
        // them.
        if (uAd.getStarRating() != null && !(uAd.getStarRating() < 3.0)) {
            Utils.setRatingAndStarVisibility(uAd, (RatingBar) adInflated.getStarRatingView(), adInflated, 0);
        } else {
            adInflated.getStarRatingView().setVisibility(4);
        }
        if (uAd.getAdvertiser() == null) {
            adInflated.getAdvertiserView().setVisibility(4);
        } else {
            Utils.setHeadlineAndAdvertiserVisibility(uAd, (TextView) adInflated.getAdvertiserView(), adInflated, 0);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adInflated.setNativeAd(uAd);

        // Ensure that the parent view doesn't already contain an ad view.
        activity.google_native_lay1.removeAllViews();

        // Place the ad view into the parent.
        activity.google_native_lay1.addView(adInflated);

    }
}
