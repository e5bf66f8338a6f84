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
        FavouriteFragmentCallback fragmentCallback = callback;
        fragmentCallback.fragment.startActivity(intent);
        FavouriteFragmentCallback fragment = fragmentCallback;
        TrendingFragment fragment2 = fragment.fragment;
        if (fragment2.interstitialAd != null) {
            fragment2.interstitialAd.show(fragment2.activity);
        }
        fragmentCallback.fragment.progressDialog.dismiss();
    }
}
