/*
 * Deferred path of LyricsMoreClickListener: after the 1500 ms post it opens id "15" on the held
 * activity, the same call the direct path makes.
 */
package app.language;

import com.dradario.video_status_wp.language;

public final class LyricsMoreOpenRunnable implements Runnable {
    public final language activity;

    public LyricsMoreOpenRunnable(final language activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final language activity = this.activity;
        // This opens category "15" after the delay, then dismisses the dialog shown before it.
        activity.openVideoMain("15");
        activity.progressDialog.dismiss();
    }
}
