/*
 * Owns at most one MediaPlayer at a time. setVideoURI, or resume after a release, builds a player,
 * registers this view for its prepared, completion, info and error events, and starts async
 * preparation. The wish to play is kept in startWhenPrepared, so a start() made before preparation
 * is carried out by onPrepared, while pause, release(true) and onPlaybackCompleted cancel it. The
 * surface callbacks attach and detach the display separately from the player, so preparation can
 * finish before or after the surface exists. Completion is passed on to the screen's own listener.
 */
package com.dradario.video_status_wp.video_view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Video surface of the player screen. It plays one URI through android.media.MediaPlayer and
 * reports start, pause, buffering and fullscreen changes to a VideoViewCallback. The player is
 * prepared as soon as the URI is set; the picture is attached once the surface exists.
 */
public class UniversalVideoView extends SurfaceView implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener {

    /**
     * Player events for the screen that shows this view.
     */
    public interface VideoViewCallback {
        void onFullscreenChanged(boolean isFullscreen);

        void onVideoPaused(MediaPlayer mediaPlayer);

        void onVideoStarted(MediaPlayer mediaPlayer);

        void onBufferingStarted(MediaPlayer mediaPlayer);

        void onBufferingEnded(MediaPlayer mediaPlayer);
    }

    /**
     * Kept so resume can build a new player after a release.
     */
    private Uri uri;
    /**
     * Null after release; a non-null player need not be prepared yet.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /**
     * True only between onPrepared and the next release or error; every call that needs a ready
     * player checks it first.
     */
    private boolean prepared;
    /**
     * Set by start, cleared by pause, release(true) and onPlaybackCompleted, and read in
     * onPrepared.
     */
    private boolean startWhenPrepared;
    /** Video scaling mode of the player: 1 scales to fit, 2 scales to fit with cropping. */
    private int mode = MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    /**
     * May stay null; every report checks it first.
     */
    private VideoViewCallback videoViewCallback;
    private UniversalMediaController mediaController;
    /**
     * The screen's own listener, called by this view's handler after it records the prepared
     * state.
     */
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers for surface events so the display is attached whenever the surface exists.
        getHolder().addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.videoViewCallback = callback;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /**
     * Attaches the controller: it shows the title and a tap on it pauses or resumes this view.
     */
    public void setMediaController(UniversalMediaController controller) {
        this.mediaController = controller;
        controller.setVideoView(this);
    }

    /**
     * Before preparation the mode is only stored; onPrepared then applies it to the player.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (prepared) {
            mediaPlayer.setVideoScalingMode(mode);
        }
    }

    /**
     * Drops any current player and prepares a new one for the URI.
     */
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // openVideo drops the current player with release(false), so a pending start carries over
        // to the new URI.
        openVideo();
    }

    private void openVideo() {
        // release(false) keeps startWhenPrepared, so a pending start survives the reopen.
        release(false);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnErrorListener(this);
        // If the surface isn't created yet, surfaceCreated attaches the player later.
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            // Preparation is async; onPrepared fires when it is done.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // After this failure the player stays allocated but never prepares, so prepared stays
            // false and start, pause and seek-free queries do nothing.
            Log.w("UniversalVideoView", "Unable to open " + uri, e);
        }
    }

    /**
     * Starts now if the player is ready, otherwise as soon as it is, and reports the wait as
     * buffering.
     */
    public void startPlayback() {
        // Buffering is reported only while unprepared; onPrepared later reports the end of it.
        if (!prepared && videoViewCallback != null) {
            videoViewCallback.onBufferingStarted(mediaPlayer);
        }
        start();
    }

    public void start() {
        // Set even when already prepared, so a later re-prepare also starts on its own.
        startWhenPrepared = true;
        if (prepared) {
            // onVideoStarted is reported on every call, even if the player was already playing.
            mediaPlayer.start();
            if (videoViewCallback != null) {
                videoViewCallback.onVideoStarted(mediaPlayer);
            }
        }
    }

    public void pause() {
        // Cleared even when nothing is playing, which cancels a start still waiting for
        // preparation.
        startWhenPrepared = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (videoViewCallback != null) {
                videoViewCallback.onVideoPaused(mediaPlayer);
            }
        }
    }

    /**
     * Starts playback again where it stopped, e.g. after a share paused it.
     */
    public void resumePlayback() {
        // Same as start: it plays at once if prepared, otherwise as soon as it is.
        start();
    }

    /**
     * Opens the video again if the player was released; playback waits for start().
     */
    public void resume() {
        // Acts only after a release. If startWhenPrepared is still set, as after release(false),
        // the new player starts by itself once prepared.
        if (mediaPlayer == null && uri != null) {
            openVideo();
        }
    }

    /**
     * Frees the player. With clearTargetState a later prepare does not start on its own.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // prepared is cleared together with the player, so no later call reaches a released
            // player.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
        // openVideo passes false so that a pending start survives; the screen passes true to drop
        // it.
        if (clearTargetState) {
            startWhenPrepared = false;
        }
    }

    public boolean isPlaying() {
        // False before preparation, after a release and after an error.
        return prepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        // Reports 0 ms whenever the player isn't prepared.
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Turns the screen to the given ActivityInfo orientation and tells the callback.
     */
    public void setFullscreen(boolean fullscreen, int screenOrientation) {
        Context context = getContext();
        // Unwraps ContextWrappers, such as a themed wrapper, until an Activity is found. If none
        // is found the orientation is left alone, but the callback still fires.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(screenOrientation);
        }
        if (videoViewCallback != null) {
            videoViewCallback.onFullscreenChanged(fullscreen);
        }
    }

    /**
     * Called from the screen's completion listener: playback does not restart by itself, the next
     * start uses the given mode and the controller is shown for a replay.
     */
    public void onPlaybackCompleted(int mode) {
        // Clearing the flag means a re-prepare won't play on its own; setMode applies the mode at
        // once while the player is still prepared.
        startWhenPrepared = false;
        setMode(mode);
        if (mediaController != null) {
            // Only made visible here; nothing in this class hides it again.
            mediaController.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set before the screen's listener runs, so that listener can already query position and
        // playing state.
        prepared = true;
        mp.setVideoScalingMode(mode);
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(mp);
        }
        if (videoViewCallback != null) {
            videoViewCallback.onBufferingEnded(mp);
        }
        // start sees prepared as true now, so it plays and reports onVideoStarted.
        if (startWhenPrepared) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (videoViewCallback != null) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                videoViewCallback.onBufferingStarted(mp);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                videoViewCallback.onBufferingEnded(mp);
            }
        }
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("UniversalVideoView", "Playback error " + what + "/" + extra + " for " + uri);
        // Clearing prepared stops further calls into the player. Returning true marks the error
        // handled, so MediaPlayer does not go on to call onCompletion.
        prepared = false;
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so that a player created later by openVideo can attach to it.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detached as the surface goes away; the player itself keeps its state.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
