/*
 * Fills a freshly inflated ad_unified NativeAdView from a loaded native ad and puts it into
 * DisplayImageActivity's google_native_lay. The Utils helpers first register the media, text and
 * optional asset views on the NativeAdView, and the later getXxxView calls depend on that. Then
 * each asset is either filled and made visible or hidden when the ad lacks it. setNativeAd comes
 * after all of this, and the result replaces whatever the container held.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.Utils;
import app.wire.stub.NativeAdImpl;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.DisplayImageActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Populates the native ad view.
 */
public final class ImageNativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Same binding as MainNativeAdPopulator, but placed into google_native_lay.
     */
    public final DisplayImageActivity activity;

    public ImageNativeAdPopulator(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        DisplayImageActivity activity = this.activity;
        // Inflated with no parent, so the view is not attached anywhere until addView at the end.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        Utils
                .bindMediaAndTextViews(
                        nativeAdView,
                        (MediaView) nativeAdView.findViewById(R.id.ad_media),
                        R.id.ad_headline,
                        R.id.ad_body,
                        R.id.ad_call_to_action
                );

        Utils.bindOptionalViews(
                nativeAdView,
                R.id.ad_app_icon,
                R.id.ad_price,
                R.id.ad_stars,
                R.id.ad_store
        );

        // Registers the advertiser view and returns the headline view; it is cast to TextView, so
        // the layout's ad_headline must be a TextView.
        TextView headlineView = (TextView) Utils.bindAdvertiserViewAndGetHeadline(nativeAdView, R.id.ad_advertiser);

        // A missing body becomes INVISIBLE, which keeps its space, so the card layout does not
        // shift between ads.
        if (Utils.setHeadlineAndGetBody(nativeAd, headlineView) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            TextView bodyView = (TextView) Utils.setBodyVisible(nativeAdView, View.VISIBLE);
            bodyView.setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            Button callToAction = (Button) Utils.setCallToActionVisible(nativeAdView, View.VISIBLE);
            callToAction.setText(nativeAd.getCallToAction());
        }

        // The cast requires the loaded ad to be a NativeAdImpl and throws ClassCastException
        // otherwise. A missing icon is set GONE instead of INVISIBLE, so it gives up its space.
        NativeAdImpl nativeAdFull = (NativeAdImpl) nativeAd;
        if (nativeAdFull.icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            Utils.setImageAndIconVisibility(
                    (ImageView) nativeAdView.getIconView(),

                    nativeAdFull.icon.drawable,
                    nativeAdView,
                    View.VISIBLE
            );
        }

        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            TextView priceView = (TextView) Utils.setPriceVisible(nativeAdView, View.VISIBLE);
            priceView.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            TextView storeView = (TextView) Utils.setStoreVisible(nativeAdView, View.VISIBLE);
            storeView.setText(nativeAd.getStore());
        }

        // The null check comes first because getStarRating returns a boxed Double, and comparing
        // null would throw. For example, 2.5 is hidden while 3.0 is shown.
        if (nativeAd.getStarRating() == null || nativeAd.getStarRating() < 3.0) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            Utils.setRatingAndStarVisibility(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            Utils.setAdvertiserTextAndVisibility(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the SDK sees the final view
        // setup.
        nativeAdView.setNativeAd(nativeAd);
        // Clears the container first, so a later ad load replaces the earlier one instead of
        // stacking below it.
        activity.google_native_lay.removeAllViews();
        activity.google_native_lay.addView(nativeAdView);
    }
}
