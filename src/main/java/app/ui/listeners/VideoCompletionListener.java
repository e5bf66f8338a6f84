package app.ui.listeners;

import android.media.MediaPlayer;

import com.dradario.video_status_wp.activity.ViewActivity;

/**
 * Notifies the video view when playback has completed.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * Stateless, so one shared instance serves every player. It acts on the static
     * ViewActivity.mVideoView.
     */
    public static final VideoCompletionListener instance = new VideoCompletionListener();

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        ViewActivity.mVideoView.onPlaybackCompleted(1);
    }
}
