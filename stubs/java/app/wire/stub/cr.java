// Stand-in for an ads-SDK internal the inlined native-ad blocks call: the registry whose field c
// is the ads client (ar) a loader is created through.
package app.wire.stub;

public class cr {
    public static final cr a = new cr();

    public final ar c = new ar();
}
