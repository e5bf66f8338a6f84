/*
 * Posted by FunnyMoreClickListener on the handler returned from Utils.showDialogAndCreateHandler,
 * and run 1500 ms after the click.
 */
package app.language;

import com.dradario.video_status_wp.language;

  /**
   * Runnable that opens the video screen for id "17" and dismisses the progress dialog.
   */
  public final class FunnyMoreOpenRunnable implements Runnable {
    /**
     * Held until run. No click count changes here, because the listener has already advanced it.
     */
    public final language activity;

    public FunnyMoreOpenRunnable(language activity) {
      this.activity = activity;
    }

    @Override
    public final void run() {
      language activity = this.activity;
      activity.openVideoMain("17");
      // Runs after openVideoMain. The dialog was shown by the click that posted this runnable.
      activity.progressDialog.dismiss();
    }
  }
