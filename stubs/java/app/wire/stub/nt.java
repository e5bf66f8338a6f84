// Stand-in for an ads-SDK internal the inlined native-ad blocks call: the ad request builder;
// d is its set of test device ids.
package app.wire.stub;

import java.util.HashSet;

public class nt {
    public final HashSet<String> d = new HashSet<>();
}
