/*
 * Closes a dialog once an animation finishes, so the dialog stays on screen while the animation
 * plays; start and repeat events do nothing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.animation.Animation;

import com.dradario.video_status_wp.activity.HomeActivity;

public class DialogDismissAnimationListener implements Animation.AnimationListener {
    public final Dialog dialog;

    @Override
    public void onAnimationEnd(Animation animation) {
        this.dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * The HomeActivity argument is not kept; only the dialog is stored.
     */
    public DialogDismissAnimationListener(HomeActivity homeActivity, Dialog dialog) {
        this.dialog = dialog;
    }
}
