// Stand-in for an ads-SDK internal the inlined native-ad blocks call: the converter (aq.a) that
// turns a built request (ot) into the form the loader sends, for a context.
package app.wire.stub;

import android.content.Context;

public class aq {
    public static final aq a = new aq();

    public ot a(Context context, ot request) {
        return request;
    }
}
