// Stand-in for the Google Mobile Ads SDK's NativeAdOptions and its Builder (default options only).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
