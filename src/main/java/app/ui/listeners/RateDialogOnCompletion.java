package app.ui.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;

import androidx.cardview.widget.CardView;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

/**
 * Runs when video playback completes. The rate dialog appears only while the "locked" preference
 * is false or absent.
 */
public final class RateDialogOnCompletion
implements MediaPlayer.OnCompletionListener {
    public final ViewActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ViewActivity.mVideoView.onPlaybackCompleted(1);
        boolean bl = this.activity.sp_RateApp.getBoolean("locked", false);
        // The stored flag is copied onto the activity before deciding, so isLocked matches the
        // preference after every completion.
        this.activity.isLocked = bl;
        if (!bl) {
            Dialog dialog = new Dialog(this.activity, R.style.Theme_AppCompat_Dialog_MinWidth);
            // Feature id 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.rate_us_dialog);
            CardView cardView = (CardView)dialog.findViewById(R.id.cv_yess);
            CardView cardView2 = (CardView)dialog.findViewById(R.id.cv_no);
            // Both buttons receive this dialog instance along with the activity.
            cardView.setOnClickListener(new RateAppClickListener(this.activity, dialog));
            cardView2.setOnClickListener(new UnlockDialogClickListener(this.activity, dialog));
            dialog.show();
        }
    }

    public RateDialogOnCompletion(ViewActivity viewActivity) {
        this.activity = viewActivity;
    }
}
