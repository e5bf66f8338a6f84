package app.language;

import com.dradario.video_status_wp.language;

public final class DismissRunnableSeven implements Runnable {
    public final language activity;

    public DismissRunnableSeven(final language activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final language activity = this.activity;
        // This opens category "7" once the delay ends, then dismisses the dialog that
        // AdTriggerClickListener showed.
        activity.openVideoMain("7");
        activity.progressDialog.dismiss();
    }
}
