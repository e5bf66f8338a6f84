// Stand-in for an ads-SDK internal the inlined native-ad blocks call: the loader's delegate with
// what the builder registered. A fresh cu (the blocks' fallback) has no listener and loads nothing.
// No ad is ever served here: a load reports no fill to the registered AdListener, posted on the
// main looper.
package app.wire.stub;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class cu {
    public String adUnitId;
    public y80 nativeAdListener;
    public rp adListener;
    public nx options;

    public void load(ot request) {
        MobileAds.requestedUnits.add(adUnitId);
        final rp listener = adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.a.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
