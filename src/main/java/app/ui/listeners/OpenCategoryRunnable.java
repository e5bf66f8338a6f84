/*
 * Run by CategoryButtonClickListener after its 1500 ms delay: it starts QuteCategoryActivity from
 * currentActivity, shows the interstitial, then dismisses the progress dialog that was shown
 * before the delay.
 */
package app.ui.listeners;

import android.content.Intent;

import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.activity.QuteCategoryActivity;

/**
 * Opens the QuteCategoryActivity and dismisses the progress dialog.
 */
public final class OpenCategoryRunnable implements Runnable {

    public final MainActivity activity;

    public OpenCategoryRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity.currentActivity, QuteCategoryActivity.class));
        activity.showInterstitialAd();
        activity.progressDialog.dismiss();
    }
}
