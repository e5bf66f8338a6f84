/*
 * Swaps the video pager for the search results view and shows the progress bar on any touch event,
 * including repeated ones.
 */
package app.ui.listeners;

import com.dradario.video_status_wp.activity.Video_Main_Activity;

/** Switches to the search results view when touched. */
public final class VideoMainTouchListener implements android.view.View.OnTouchListener {
    public final Video_Main_Activity activity;

    public VideoMainTouchListener(Video_Main_Activity activity) { this.activity = activity; }

    @Override
    public final boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        activity.viewPager.setVisibility(android.view.View.GONE);
        activity.searchResultsView.setVisibility(android.view.View.VISIBLE);
        activity.progressBar.setVisibility(android.view.View.VISIBLE);
        // Returning false leaves the touch unconsumed, so the touched view still processes it
        // normally.
        return false;
    }
}
