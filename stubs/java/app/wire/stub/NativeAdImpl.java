// Stand-in for an ads-SDK internal the native-ad populators read: the SDK's NativeAd
// implementation, whose field icon holds its drawable. The stand-in loaders never deliver an ad.
package app.wire.stub;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {
    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public String price;
    public Double starRating;
    public String store;
    public Icon icon;

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }

    public static class Icon extends NativeAd.Image {
        public Drawable drawable;

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    }
}
