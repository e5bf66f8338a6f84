/*
 * Ends the app from HomeActivity when an exit animation finishes. finishAffinity closes this
 * activity and those below it that share its affinity, then the dialog that ran the animation is
 * dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.animation.Animation;

import com.dradario.video_status_wp.activity.HomeActivity;

public class HomeExitAnimationListener implements Animation.AnimationListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.finishAffinity();
        this.dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public HomeExitAnimationListener(HomeActivity homeActivity, Dialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }
}
