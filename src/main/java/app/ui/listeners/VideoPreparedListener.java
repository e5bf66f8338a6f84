package app.ui.listeners;

import com.dradario.video_status_wp.activity.ViewActivity;

/** Starts playback once prepared and listens for video size changes. */
public final class VideoPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    /**
     * One stateless instance is shared by every player.
     */
    public static final VideoPreparedListener instance = new VideoPreparedListener();

    @Override
    public final void onPrepared(android.media.MediaPlayer mp) {
        mp.start();
        // Every player gets the same shared VideoSizeChangedListener instance.
        mp.setOnVideoSizeChangedListener(VideoSizeChangedListener.instance);
    }
}
