/*
 * Full-screen callback for interstitials shown by a QuteCategoryAdapter. Only dismissal acts: it
 * goes through the host to the adapter and starts the next load. Failure to show, impression and
 * shown events do nothing.
 */
package app.ui.adapter;

import app.util.RemoteConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class QuteCategoryInterstitialLoader extends FullScreenContentCallback {
    /**
     * The host whose outer field gives the adapter. It is read on every dismissal, so it must stay
     * set for as long as an ad can be dismissed.
     */
    public final QuteCategoryAdapter.InterstitialHost owner;

    public QuteCategoryInterstitialLoader(QuteCategoryAdapter.InterstitialHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // When the ad is dismissed, the owning adapter loads the next ad whose unit id is stored in
        // remote config under "second_f_interstitial".
        QuteCategoryAdapter adapter = this.owner.outer;
        adapter.loadAd(RemoteConfig.getString(adapter.activity, "second_f_interstitial"));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
