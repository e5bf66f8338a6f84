/*
 * AdListener attached to a HomeActivity native ad load that remembers which unit id was requested.
 * Only load failure is handled, and any retry goes back through the activity's loadNativeAd.
 */
package app.ui.listeners;

import com.dradario.video_status_wp.activity.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.util.RemoteConfig;

/** On a native ad load failure, loads the third native ad unit when the filter matches. */
public class HomeThirdNativeAdListener extends AdListener {
    public final HomeActivity activity;
    /**
     * The unit this listener's load used; on failure it is compared with the remote values.
     */
    public final String adUnitId;

    public HomeThirdNativeAdListener(HomeActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // matches treats the remote value as a regular expression over the whole filter; only on a
        // match is third_native requested.
        if (adUnitId.matches(RemoteConfig.getString(activity, "third_f_native")) && !adUnitId.equals(RemoteConfig.getString(activity, "third_native"))) {
            // The retry's listener carries the "third_native" id, so the inequality check ends the
            // chain when the fallback itself fails.
            activity.loadNativeAd(RemoteConfig.getString(activity, "third_native"));
        }

    }
}
