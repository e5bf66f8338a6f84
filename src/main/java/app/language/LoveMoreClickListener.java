/*
 * Opens category "7" through the activity's openVideoMain, either at once or through
 * LoveMoreOpenRunnable 1500 ms later behind the progress dialog. The choice rests on the
 * activity's clickCount, which every click advances and saves.
 */
package app.language;

import android.view.View;

import app.util.Utils;

import com.dradario.video_status_wp.language;

public final class LoveMoreClickListener implements View.OnClickListener {
    /**
     * Shared with the posted runnable, which reads the same dialog.
     */
    public final language activity;

    public LoveMoreClickListener(final language activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final language activity = this.activity;
        // This follows the same every-third rule as the item handlers. On counts divisible by 3,
        // openVideoMain("7") runs 1500 ms after the dialog appears.
        if (activity.clickCount % 3 == 0) {
            Utils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new LoveMoreOpenRunnable(activity), 1500L);
        } else {
            activity.openVideoMain("7");
        }
        // The counter moves forward and is saved on both branches.
        activity.clickCount++;
        activity.preferences.edit().putInt(null, activity.clickCount).apply();
    }
}
