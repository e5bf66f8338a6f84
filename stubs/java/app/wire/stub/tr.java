// Stand-in for an ads-SDK internal the inlined native-ad blocks call: the native-ad loader builder.
// M3 takes the loaded-ad callback (y80), c1 the AdListener (rp), d1 the options (nx); b() builds
// the loader (bu).
package app.wire.stub;

import android.os.RemoteException;

public class tr {
    private final String adUnitId;
    private y80 nativeAdListener;
    private rp adListener;
    private nx options;

    public tr(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void M3(y80 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void c1(rp listener) throws RemoteException {
        this.adListener = listener;
    }

    public void d1(nx options) throws RemoteException {
        this.options = options;
    }

    public bu b() throws RemoteException {
        cu delegate = new cu();
        delegate.adUnitId = adUnitId;
        delegate.nativeAdListener = nativeAdListener;
        delegate.adListener = adListener;
        delegate.options = options;
        return new bu(delegate);
    }
}
