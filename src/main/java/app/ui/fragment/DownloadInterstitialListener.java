/*
 * Reloads an interstitial for the owning fragment each time the shown one is dismissed, so the
 * next ad-gated click can find one ready. The reload goes through a new
 * DownloadInterstitialCallback, which stores the ad on the fragment and attaches a fresh listener
 * of this class.
 */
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
    /**
     * Used only to reach the fragment.
     */
    public final DownloadInterstitialCallback owner;

    public DownloadInterstitialListener(DownloadInterstitialCallback loadCallback) {
        super();
        this.owner = loadCallback;
    }

    // Loads a new interstitial ad.
    @Override
    public void onAdDismissedFullScreenContent() {
        DownloadFragment fragment = owner.fragment;
        // Always restarts from the second_f_interstitial unit, whichever unit the dismissed ad
        // came from.
        String interstitialId = RemoteConfig.getString(fragment.activity, "second_f_interstitial");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(fragment.activity, interstitialId,
                adRequest, new DownloadInterstitialCallback(fragment, interstitialId));
    }

    /**
     * Does nothing, so a failed show triggers no reload.
     */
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
