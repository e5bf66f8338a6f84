/*
 * Click handler that passes a view tap to DisplayImageActivity's onBackPressed, so the button acts
 * exactly like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

public final class DisplayImageBackClick
implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public DisplayImageBackClick(DisplayImageActivity displayImageActivity) {
        this.activity = displayImageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
