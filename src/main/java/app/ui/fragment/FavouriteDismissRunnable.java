package app.ui.fragment;

/**
 * Unlike DownloadDismissRunnable, this starts no activity. It shows the loaded ad, if any, and
 * dismisses the dialog.
 */
public final class FavouriteDismissRunnable implements Runnable {
    public final FavouriteFragmentCallback callback;

    public FavouriteDismissRunnable(FavouriteFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        FavouriteFragmentCallback fragmentCallback = callback;
        FavouriteFragmentCallback fragment = fragmentCallback;
        FavouriteTabFragment fragment2 = fragment.tabFragment;
        if (fragment2.interstitialAd != null) {
            fragment2.interstitialAd.d(fragment2.activity);
        }
        fragmentCallback.tabFragment.progressDialog.dismiss();
    }
}
