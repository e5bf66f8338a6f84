/*
 * Runnable that reaches DisplayImageActivity through the DisplayImagePageListener that made it. It
 * reads the activity's interstitialAd and progressDialog at run time rather than capturing them
 * when built.
 */
package app.ui.listeners;

import com.dradario.video_status_wp.activity.DisplayImageActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows the interstitial ad, if loaded, and dismisses the progress dialog.
 */
public final class DisplayImageAdRunnable implements Runnable {

    public final DisplayImagePageListener owner;

    public DisplayImageAdRunnable(DisplayImagePageListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DisplayImagePageListener owner = this.owner;
        DisplayImageActivity activity = owner.activity;
        // Copied into a local, so the null check and the show call see the same reference.
        InterstitialAd interstitialAd = activity.interstitialAd;
        // Null when no interstitial has loaded. The dialog is then dismissed without an ad.
        if (interstitialAd != null)
            interstitialAd.show(activity);
        // Dismissed in both branches, so the progress dialog never stays up.
        owner.activity.progressDialog.dismiss();
    }
}
