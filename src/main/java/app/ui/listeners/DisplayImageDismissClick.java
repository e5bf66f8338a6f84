/*
 * Click handler that closes DisplayImageActivity's bottomSheetDialog. It pairs with
 * DisplayImageInfoClick, which opens the same sheet, and keeps no state of its own.
 */
package app.ui.listeners;

import android.view.View;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

public final class DisplayImageDismissClick
implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public DisplayImageDismissClick(DisplayImageActivity displayImageActivity) {
        this.activity = displayImageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bottomSheetDialog.dismiss();
    }
}
