// Stand-in for an ads-SDK internal the inlined native-ad blocks call: the native-ad loader;
// a0(request) sends one request through its delegate (cu).
package app.wire.stub;

import android.os.RemoteException;

public class bu {
    private final cu delegate;

    public bu(cu delegate) {
        this.delegate = delegate;
    }

    public void a0(ot request) throws RemoteException {
        delegate.load(request);
    }
}
