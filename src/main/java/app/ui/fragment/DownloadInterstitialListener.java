package app.ui.fragment;

import app.util.RemoteConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Attached to each loaded interstitial by DownloadInterstitialCallback. Only onAdDismissedFullScreenContent() does any work.
 */
public class DownloadInterstitialListener extends FullScreenContentCallback {
    public final DownloadInterstitialCallback owner;

    public DownloadInterstitialListener(DownloadInterstitialCallback ad) {
        super();
        this.owner = ad;
    }

    // Loads a new interstitial ad.
    @Override
    public void onAdDismissedFullScreenContent() {
        DownloadFragment customFragment = owner.fragment;
        // Always restarts from the first unit, even when the ad just used came from the fallback
        // unit.
        String interstitialId = RemoteConfig.getString(customFragment.activity, "second_f_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest finalAdRequest = builder.build();
        InterstitialAd.load(customFragment.activity, interstitialId,
                finalAdRequest, new DownloadInterstitialCallback(customFragment, interstitialId));
    }

    /**
     * Left empty; these calls change nothing.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError i) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
