// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: full-screen ad events with
// empty defaults. The stand-ins never show an ad, so none of them is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
