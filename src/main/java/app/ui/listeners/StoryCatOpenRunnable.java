/*
 * Delayed step that opens StoryCatActivity, asks MainActivity to show its interstitial, and
 * dismisses the progress dialog shown before the delay. The ad call follows startActivity, so the
 * screen is started before the ad is shown.
 */
package app.ui.listeners;

import android.content.Intent;

import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.activity.StoryCatActivity;

public final class StoryCatOpenRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity.currentActivity, StoryCatActivity.class));
        mainActivity.showInterstitialAd();
        mainActivity.progressDialog.dismiss();
    }

    public StoryCatOpenRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
