/*
 * Posted by LoveMoreClickListener on every third click. It holds only the activity and does its
 * work once per posting.
 */
package app.language;

import com.dradario.video_status_wp.language;

public final class LoveMoreOpenRunnable implements Runnable {
    /**
     * Source of openVideoMain and progressDialog.
     */
    public final language activity;

    public LoveMoreOpenRunnable(final language activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final language activity = this.activity;
        // This opens category "7" once the delay ends, then dismisses the dialog that
        // LoveMoreClickListener showed.
        activity.openVideoMain("7");
        activity.progressDialog.dismiss();
    }
}
