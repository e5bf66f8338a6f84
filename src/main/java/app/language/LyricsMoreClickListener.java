/*
 * Opens the video screen for id "15" on the held language activity when a view is tapped, either
 * at once or later through LyricsMoreOpenRunnable. It reads and advances the activity's
 * clickCount, a counter that the other listeners in this package also use.
 */
package app.language;

import android.view.View;

import app.util.Utils;

import com.dradario.video_status_wp.language;

  /**
   * Opens the video screen for id "15", either immediately or, on every third click, after a delay while the progress dialog is shown.
   */
  public final class LyricsMoreClickListener implements View.OnClickListener {
    /**
     * Source of the counter, progress dialog and preferences for each click; it is handed on
     * unchanged to the deferred runnable.
     */
    public final language activity;

    public LyricsMoreClickListener(language activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      language activity = this.activity;
      // Counts 0, 3, 6, ... post a runnable 1500 ms later behind the dialog. Others open at once.
      if (activity.clickCount % 3 == 0) {
        Utils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new LyricsMoreOpenRunnable(activity), 1500L);
      } else {
        activity.openVideoMain("15");
      }
      // The count goes up on both paths and is stored with apply().
      ++activity.clickCount;
      activity.preferences.edit().putInt(null, activity.clickCount).apply();
    }
  }
