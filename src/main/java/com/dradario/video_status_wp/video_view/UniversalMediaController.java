/*
 * A FrameLayout that puts a white title line at its top and listens for clicks on itself. Each
 * click toggles the attached video view between pause and start.
 */
package com.dradario.video_status_wp.video_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Overlay of the player: shows the video title, and a tap pauses or resumes the attached
 * UniversalVideoView.
 */
public class UniversalMediaController extends FrameLayout implements View.OnClickListener {
    private final TextView titleView;
    /**
     * Set only through the package-private setter that UniversalVideoView.setMediaController
     * calls.
     */
    private UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        // Full width, height wrapped to the text, pinned to the top of the overlay.
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP));
        // The listener covers the whole overlay, not just the title line.
        setOnClickListener(this);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View view) {
        // Until a video view is attached, taps do nothing.
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }
}
