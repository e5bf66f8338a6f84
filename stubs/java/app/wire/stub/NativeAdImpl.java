// Stand-in for an ads-SDK internal the native-ad populators read: the SDK's NativeAd
// implementation, whose field icon holds its drawable. The stand-in loaders never deliver an ad.
package app.wire.stub;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends x80 {
    public Icon icon;

    public static class Icon extends NativeAd.Image {
        public Drawable drawable;

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    }
}
