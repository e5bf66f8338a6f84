package app.ui.listeners;

import com.dradario.video_status_wp.activity.HomeActivity;

/**
 * Plays the jump animation on the card, then lets the animation listener dismiss the dialog.
 */
public final class AnimatedCardDialogClickListener implements android.view.View.OnClickListener {
    public final HomeActivity activity;
    public final androidx.cardview.widget.CardView cardView;
    public final android.app.Dialog dialog;

    public AnimatedCardDialogClickListener(HomeActivity activity, androidx.cardview.widget.CardView cardView, android.app.Dialog dialog) {
        this.activity = activity;
        this.cardView = cardView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        cardView.startAnimation(activity.animShake);
        // animShake is shared by the activity, so this replaces any listener another card set;
        // DialogDismissAnimationListener then closes the dialog.
        activity.animShake.setAnimationListener(new DialogDismissAnimationListener(activity, dialog));
    }
}
