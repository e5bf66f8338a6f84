// Stand-in for the Google Mobile Ads SDK's LoadAdError. Every stand-in load fails with no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
