/*
 * Runs after the ad dialog's delay set by LanguageOpenClickListener: it opens the language screen,
 * asks MainActivity to show its interstitial, then dismisses the progress dialog that the click
 * showed.
 */
package app.ui.listeners;

import android.content.Intent;

import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.language;

public final class LanguageOpenRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity.currentActivity, language.class));
        mainActivity.showInterstitialAd();
        mainActivity.progressDialog.dismiss();
    }

    public LanguageOpenRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
