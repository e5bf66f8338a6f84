/*
 * The activity's clickCount decides which path a click takes and is saved to its preferences after
 * every click. The delayed path hands the work to FunnyMoreOpenRunnable, which dismisses the
 * dialog this listener showed.
 */
package app.language;

import android.view.View;

import app.util.Utils;

import com.dradario.video_status_wp.language;

  /**
   * Opens the video screen for id "17". On every third click it is opened after a delay while the progress dialog is shown; otherwise it opens directly.
   */
  public final class FunnyMoreClickListener implements View.OnClickListener {
    /**
     * Shared with the runnable it posts; clickCount, progressDialog and preferences are all read
     * from this activity.
     */
    public final language activity;

    public FunnyMoreClickListener(language activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      language activity = this.activity;
      // Counts 0, 3, 6, ... wait 1500 ms behind the dialog. Others open at once.
      if (activity.clickCount % 3 == 0) {
        Utils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new FunnyMoreOpenRunnable(activity), 1500L);
      } else {
        activity.openVideoMain("17");
      }
      // The count goes up on both paths and is stored with apply().
      ++activity.clickCount;
      activity.preferences.edit().putInt(null, activity.clickCount).apply();
    }
  }
