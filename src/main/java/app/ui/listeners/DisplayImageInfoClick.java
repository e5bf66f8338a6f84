/*
 * Click handler that opens DisplayImageActivity's bottomSheetDialog. DisplayImageDismissClick
 * closes it again, and several share listeners also dismiss it before acting.
 */
package app.ui.listeners;

import android.view.View;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

public final class DisplayImageInfoClick
implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public DisplayImageInfoClick(DisplayImageActivity displayImageActivity) {
        this.activity = displayImageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bottomSheetDialog.show();
    }
}
