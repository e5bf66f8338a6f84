package app.ui.fragment;

import app.util.RemoteConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FavouriteInterstitialListener extends FullScreenContentCallback {
    public final FavouriteInterstitialCallback owner;

    public FavouriteInterstitialListener(FavouriteInterstitialCallback ad) {
        super();
        this.owner = ad;
    }

    // Loads a new interstitial ad.
    @Override
    public void onAdDismissedFullScreenContent() {
        FavouriteFragment customFragment = owner.fragment;
        // Always starts again from the first unit, even if the ad just shown came from the
        // fallback unit.
        String interstitialId = RemoteConfig.getString(customFragment.activity, "second_f_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest finalAdRequest = builder.build();
        InterstitialAd.load(customFragment.activity, interstitialId,
                finalAdRequest, new FavouriteInterstitialCallback(customFragment, interstitialId));

    }

    /**
     * Left empty; these calls have no effect here.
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
