/*
 * Deferred path of SadMoreClickListener: once the 1500 ms post fires it opens id "8" on the held
 * activity, the same call that the direct branch makes.
 */
package app.language;

import com.dradario.video_status_wp.language;

  /**
   * Runnable that replicates the immediate click for delayed display.
   */
  public final class SadMoreOpenRunnable implements Runnable {
    public final language activity;

    public SadMoreOpenRunnable(language activity) {
      this.activity = activity;
    }

    @Override
    public final void run() {
      language activity = this.activity;
      activity.openVideoMain("8");
      // Runs after openVideoMain. The dialog was shown by the click that posted this runnable.
      activity.progressDialog.dismiss();
    }
  }
