/*
 * Gets ViewActivity's video area ready for a given URL. It sizes the container to 16:9, loads the
 * URL into the shared static video view, and shows a progress bar with the controller hidden until
 * the player reports its size. The static views must already exist when this runs, because nothing
 * here creates them.
 */
package app.ui.listeners;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dradario.video_status_wp.activity.ViewActivity;

/**
 * Prepares the video screen for playing video.
 */
public final class PrepareVideoRunnable implements Runnable {

    public final String videoUri;

    public final ViewActivity activity;

    public PrepareVideoRunnable(ViewActivity activity, String videoUrl) {
        this.activity = activity;
        videoUri = videoUrl;
    }

    @Override
    public void run() {
        ViewActivity activity = this.activity;
        String videoUrl = videoUri;
        // Height is width × 405 / 720, which is 16:9. For example, a width of 1080 gives 607.5,
        // and the cast truncates it to 607. getWidth is 0 before layout, so running this earlier
        // would give a height of 0.
        activity.mNormalHeight = (int) (((float) activity.mVideoLayout.getWidth()) * 405.0f / 720.0f);
        ViewGroup.LayoutParams videoNormalParams = activity.mVideoLayout.getLayoutParams();
        videoNormalParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoNormalParams.height = activity.mNormalHeight;
        activity.mVideoLayout.setLayoutParams(videoNormalParams);

        ViewActivity.mVideoView.setVideoURI(Uri.parse(videoUrl));
        // The controller stays hidden and the spinner shows while loading;
        // VideoSizeChangedListener later makes the controller visible.
        ViewActivity.mediaController.setVisibility(View.GONE);
        ViewActivity.progressbar_.setVisibility(View.VISIBLE);
        ViewActivity.mVideoView.requestFocus();
        ViewActivity.mVideoView.startPlayback();

        ViewActivity.mediaController.setTitle(activity.video_title);
        // The shared VideoPreparedListener is attached last, after playback has been requested.
        ViewActivity.mVideoView.setOnPreparedListener(VideoPreparedListener.instance);
    }
}
