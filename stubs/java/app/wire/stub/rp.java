// Stand-in for an ads-SDK internal the inlined native-ad blocks call: wraps the AdListener a block
// registers through tr.c1.
package app.wire.stub;

import com.google.android.gms.ads.AdListener;

public class rp {
    public final AdListener a;

    public rp(AdListener listener) {
        this.a = listener;
    }
}
