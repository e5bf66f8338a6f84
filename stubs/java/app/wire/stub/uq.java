// Stand-in for an ads-SDK internal the inlined native-ad blocks call: the call that asks the ads
// client (ar) for a native-ad loader builder; d(context, false) returns that builder (tr).
package app.wire.stub;

import android.content.Context;

public class uq {
    private final ar client;
    private final String adUnitId;
    private final r50 adapterCreator;

    public uq(ar client, Context context, String adUnitId, r50 adapterCreator) {
        this.client = client;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return client.a(context, adUnitId, adapterCreator);
    }
}
