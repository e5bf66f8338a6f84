package app.ui.fragment;

import android.content.Intent;

/**
 * Like DownloadDismissRunnable, it opens the intent, shows the loaded ad, if any, and dismisses
 * the dialog.
 */
public final class FavouriteDismissRunnable implements Runnable {
    public final FavouriteFragmentCallback callback;
    public final Intent intent;

    public FavouriteDismissRunnable(FavouriteFragmentCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void run() {
        callback.fragment.startActivity(intent);
        TrendingFragment fragment = callback.fragment;
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show(fragment.activity);
        }
        callback.fragment.progressDialog.dismiss();
    }
}
