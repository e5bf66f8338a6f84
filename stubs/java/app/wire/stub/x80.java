// Stand-in for an ads-SDK internal the native-ad binders read: the SDK's NativeAd implementation,
// whose field c_4 is the icon with its drawable in b. The stand-in loaders never deliver an ad.
package app.wire.stub;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class x80 extends NativeAd {
    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public String price;
    public Double starRating;
    public String store;
    public Icon c_4;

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
        public Drawable b;

        @Override
        public Drawable getDrawable() {
            return b;
        }
    }
}
