// Stand-in for an ads-SDK internal the inlined native-ad blocks call: wraps the NativeAdOptions a
// block registers through tr.d1.
package app.wire.stub;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class nx {
    public final NativeAdOptions a;

    public nx(NativeAdOptions options) {
        this.a = options;
    }
}
