// Stand-in for the Google Mobile Ads SDK's AdListener: ad events with empty defaults.
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has click, open, close and impression callbacks.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
