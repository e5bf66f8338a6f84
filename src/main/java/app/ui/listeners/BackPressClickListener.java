/*
 * Routes a back-button tap in the story category screen to the activity's own onBackPressed
 * handling.
 */
package app.ui.listeners;

import com.dradario.video_status_wp.activity.StoryCatActivity;

/** Back button: delegates to {@code onBackPressed}. */
public final class BackPressClickListener implements android.view.View.OnClickListener {
    public final StoryCatActivity activity;

    /**
     * Holds the activity whose onBackPressed runs on each tap.
     */
    public BackPressClickListener(StoryCatActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(android.view.View it) {
        activity.onBackPressed();
    }
}
