// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder. A request carries nothing
// the stand-in loaders need.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Ignores the builder, while the SDK's request keeps its keywords and extras.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
