/*
 * Handles a tap on a search result row by launching ViewActivity with that video's fields as
 * intent extras. It keeps the response that filled the results list, and the adapter's position
 * indexes that response's video list, so both must describe the same rows. The activity that
 * builds and starts the intent is reached through the callback's parent watcher.
 */
package app.ui.listeners;

import android.content.Intent;

import app.data.model.VideoListResponse;
import app.ui.adapter.SearchResultsAdapter;

import com.dradario.video_status_wp.activity.Video_Main_Activity;
import com.dradario.video_status_wp.activity.ViewActivity;

import retrofit2.Response;

/** Opens ViewActivity with the extras of the tapped video. */
public final class NestedVideoOpenClickListener implements SearchResultsAdapter.OnItemClickListener {
    /**
     * Callback that received the search response; its parent watcher holds the activity used
     * below.
     */
    public final Video_Main_Activity.SearchTextWatcher.ResponseCallback host;
    /**
     * Raw search response whose body is cast to VideoListResponse each time a field is read.
     */
    public final Response response;

    public NestedVideoOpenClickListener(Video_Main_Activity.SearchTextWatcher.ResponseCallback host, Response response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        Video_Main_Activity.SearchTextWatcher.ResponseCallback callback = host;
        Response response = this.response;
        // The context comes through the parent SearchTextWatcher's activity, which must be non-null when
        // the item is tapped.
        Intent intent = new Intent(callback.parent.activity.getApplicationContext(), ViewActivity.class);
        // Each extra looks the entry up again by position; for example, position 2 reads the third
        // video for every field, while liked is fixed to "0" and tag to an empty string.
        intent.putExtra("VideoURl", ((VideoListResponse.VideoEntry) ((VideoListResponse) response.body()).getVideos().get(position)).getVideoUrl());
        intent.putExtra("getDownload", ((VideoListResponse.VideoEntry) ((VideoListResponse) response.body()).getVideos().get(position)).getDownload());
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", ((VideoListResponse.VideoEntry) ((VideoListResponse) response.body()).getVideos().get(position)).getThumbUrl());
        // String.valueOf turns the ID into text, so ViewActivity must read this extra as a string.
        intent.putExtra("getVideoID", String.valueOf(((VideoListResponse.VideoEntry) ((VideoListResponse) response.body()).getVideos().get(position)).getVideoId()));
        intent.putExtra("getVideoTitle", ((VideoListResponse.VideoEntry) ((VideoListResponse) response.body()).getVideos().get(position)).getVideoTitle());
        intent.putExtra("getView", ((VideoListResponse.VideoEntry) ((VideoListResponse) response.body()).getVideos().get(position)).getViewCount());
        intent.putExtra("getTag", "");
        callback.parent.activity.startActivity(intent);
    }
}
