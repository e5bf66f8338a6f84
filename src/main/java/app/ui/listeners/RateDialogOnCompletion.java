/*
 * When video playback finishes, reports completion to the shared video view. Unless the stored
 * "locked" flag is true, it then shows a rate dialog whose two buttons each get their own listener
 * along with the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

public final class RateDialogOnCompletion
implements MediaPlayer.OnCompletionListener {
    public final ViewActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // This runs before the flag check, so completion is reported whether or not the dialog
        // appears.
        ViewActivity.mVideoView.onPlaybackCompleted(1);
        // With no stored value the default false applies, so the dialog shows after every
        // completed playback until true is stored.
        boolean locked = this.activity.sp_RateApp.getBoolean("locked", false);
        this.activity.isLocked = locked;
        if (!locked) {
            Dialog dialog = new Dialog(this.activity, R.style.Theme_AppCompat_Dialog_MinWidth);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.rate_us_dialog);
            CardView rateButton = (CardView)dialog.findViewById(R.id.cv_yess);
            CardView laterButton = (CardView)dialog.findViewById(R.id.cv_no);
            rateButton.setOnClickListener(new RateAppClickListener(this.activity, dialog));
            laterButton.setOnClickListener(new UnlockDialogClickListener(this.activity, dialog));
            dialog.show();
        }
    }

    public RateDialogOnCompletion(ViewActivity viewActivity) {
        this.activity = viewActivity;
    }
}
