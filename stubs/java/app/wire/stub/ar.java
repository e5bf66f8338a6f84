// Stand-in for an ads-SDK internal the inlined native-ad blocks call: the ads client that creates
// the native-ad loader builder (tr) for an ad unit.
package app.wire.stub;

import android.content.Context;

public class ar {

    public tr a(Context context, String adUnitId, r50 adapterCreator) {
        return new tr(adUnitId);
    }
}
