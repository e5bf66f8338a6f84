/*
 * Runnable built from the home callback and an Intent. Everything it touches, including the ad,
 * the activity and the dialog, is reached through callback.outer, the HomeFragment.
 */
package app.ui.fragment;

import android.content.Intent;

/**
 * Same order as DownloadStartRunnable, but acts on callback.outer. It opens the intent,
 * shows the ad if loaded, then dismisses the dialog.
 */
public final class HomeStartRunnable implements Runnable {
    public final HomeVideosCallback callback;
    public final Intent intent;

    public HomeStartRunnable(HomeVideosCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The fragment's interstitialAd is read when run executes, so an ad that finished loading
        // after this runnable was made is still shown.
        callback.outer.startActivity(intent);
        HomeFragment fragment = callback.outer;
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show(fragment.activity);
        }
        callback.outer.progressDialog.dismiss();
    }
}
