/*
 * Starts MemesActivity from the activity's currentActivity context, then calls showInterstitialAd,
 * and only after both closes progressDialog, so the dialog stays up until they return.
 */
package app.ui.listeners;

import android.content.Intent;

import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.activity.MemesActivity;

/**
 * Opens the MemesActivity and dismisses the progress dialog.
 */
public final class OpenMemesRunnable implements Runnable {

    public final MainActivity activity;

    public OpenMemesRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity.currentActivity, MemesActivity.class));
        activity.showInterstitialAd();
        activity.progressDialog.dismiss();
    }
}
