/*
 * Runnable holding the trending callback and an Intent. All the state it uses, including the ad,
 * the activity and the dialog, is reached through callback.fragment, the TrendingFragment.
 */
package app.ui.fragment;

import android.content.Intent;

/**
 * Like HomeStartRunnable, it opens the intent, shows the loaded ad, if any, and dismisses
 * the dialog.
 */
public final class TrendingStartRunnable implements Runnable {
    public final TrendingVideosCallback callback;
    public final Intent intent;

    public TrendingStartRunnable(TrendingVideosCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The ad field is read when run executes, not when the runnable is made, so an ad that
        // finished loading in between is still shown.
        callback.fragment.startActivity(intent);
        TrendingFragment fragment = callback.fragment;
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show(fragment.activity);
        }
        callback.fragment.progressDialog.dismiss();
    }
}
