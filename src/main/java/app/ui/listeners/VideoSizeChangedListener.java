/*
 * Shared listener that, on each video size report, makes the static video view clickable, attaches
 * and shows the shared media controller, and starts the player. It keeps no state of its own; it
 * works only on ViewActivity's static views.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.dradario.video_status_wp.activity.ViewActivity;

/**
 * Handles on video size changed ui
 */
public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    /**
     * One instance serves every player, because the listener keeps no per-player state.
     */
    public static final VideoSizeChangedListener instance = new VideoSizeChangedListener();

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        ViewActivity.mVideoView.setClickable(true);
        ViewActivity.mVideoView.setMediaController(ViewActivity.mediaController);
        ViewActivity.mediaController.setVisibility(View.VISIBLE);
        // Playback starts here, once the player has reported a size, after the controller is
        // attached and visible.
        mediaPlayer.start();
        ViewActivity.mVideoView.setMediaController(ViewActivity.mediaController);
    }
}
