// Stand-in for an ads-SDK internal the inlined native-ad blocks call: the mediation adapter
// creator. No mediation adapters exist here, so it holds nothing.
package app.wire.stub;

public class r50 {
}
