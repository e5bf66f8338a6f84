/*
 * Opens the category screen on each click, switching between a delayed path and a direct one by
 * the parity of the activity's click counter, then stores the new count.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.language.util.PreferenceHelper;
import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.activity.QuteCategoryActivity;

/**
 * Handles on click event of category button.
 */
public final class CategoryButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CategoryButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        // Even counts (0, 2, 4…) post OpenCategoryRunnable 1500 ms later through the handler from
        // Utils, and that runnable also shows the interstitial and dismisses progressDialog; odd
        // counts start QuteCategoryActivity at once.
        if (activity.clickCount % 2 == 0) {
            Utils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new OpenCategoryRunnable(activity), 1500);
        } else {
            activity.startActivity(new Intent(activity.currentActivity, QuteCategoryActivity.class));
        }
        activity.clickCount++;
        // Saves the already incremented count under the key read from
        // R.string.preference_file_key.
        PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), activity.clickCount);
    }
}
