/*
 * Deferred path of RomanticMoreClickListener: when the 1500 ms post fires it opens id "9" on the
 * held activity, as the direct path does.
 */
package app.language;

import com.dradario.video_status_wp.language;

public final class RomanticMoreOpenRunnable implements Runnable {
    public final language activity;

    public RomanticMoreOpenRunnable(final language activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final language activity = this.activity;
        // This opens category "9" once the delay ends, then closes the dialog the caller showed.
        activity.openVideoMain("9");
        activity.progressDialog.dismiss();
    }
}
