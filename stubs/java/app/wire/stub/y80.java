// Stand-in for an ads-SDK internal the inlined native-ad blocks call: wraps the loaded-ad callback
// a block registers through tr.M3.
package app.wire.stub;

import com.google.android.gms.ads.nativead.NativeAd;

public class y80 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public y80(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
