/*
 * Starts a portrait app-open ad load as soon as it is constructed, using whatever the static
 * adUnitId holds at that moment. If an ad loads, it is kept in appOpenAd.
 */
package com.dradario.video_status_wp.util;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the app-open ad for adUnitId, which the splash screen sets from Remote Config before it
 * builds this manager. A loaded ad is kept.
 */
public class AppOpenManager {

    /**
     * Static and read only in the constructor, so it must be set before each manager is built;
     * changing it later affects only managers built afterwards.
     */
    public static String adUnitId;

    private AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // No failure handler is overridden, so a failed load leaves appOpenAd
                        // null.
                        appOpenAd = ad;
                    }
                });
    }
}
