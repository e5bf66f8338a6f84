/*
 * Fills Video_Main_Activity's search results from the video list request. A body whose success
 * field is 1 hides the progress bar and sets a SearchResultsAdapter over its videos. A failure
 * only hides the bar.
 */
package app.ui.listeners;

import android.view.View;

import app.data.model.VideoListResponse;
import app.ui.adapter.SearchResultsAdapter;

import com.dradario.video_status_wp.activity.Video_Main_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFetchCallback implements Callback<VideoListResponse> {

    public final Video_Main_Activity activity;

    public VideoFetchCallback(Video_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Only a non-null body with success equal to 1 fills the list. Any other response leaves
        // the progress bar showing; a failure hides it.
        if (response.body() != null && response.body().getSuccess() == 1) {
            activity.progressBar.setVisibility(View.GONE);

            // Item clicks go to a VideoOpenClickListener built from this callback and the full
            // response; the adapter gets the application context, not the activity.
            SearchResultsAdapter searchResultsAdapter = new SearchResultsAdapter(activity.getApplicationContext(), response.body().getVideos(), new VideoOpenClickListener(this,response));
            activity.searchResultsView.setAdapter(searchResultsAdapter);
        }
    }

    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
