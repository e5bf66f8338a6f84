// Stand-in for an ads-SDK internal the inlined native-ad blocks call: an ad request built from nt.
package app.wire.stub;

import java.util.HashSet;
import java.util.Set;

public class ot {
    public final Set<String> testDevices;

    public ot(nt builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
