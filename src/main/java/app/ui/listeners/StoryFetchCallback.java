/*
 * Handles the story list request. Both outcomes hide the loading bar. Only a successful response
 * with at least one item replaces storyList and binds a new StoryAdapter to storyRecyclerView.
 */
package app.ui.listeners;

import android.view.View;

import app.language.model.StatusResponse;
import app.ui.adapter.StoryAdapter;

import com.dradario.video_status_wp.activity.StoryViewActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryFetchCallback implements Callback<StatusResponse> {
    public final StoryViewActivity activity;

    public StoryFetchCallback(StoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        activity.loadingBar.setVisibility(View.GONE);
        // A failure only hides the bar and cancels the call, leaving any stories already shown in
        // place.
        call.cancel();
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        activity.loadingBar.setVisibility(View.GONE);
        boolean isSuccess = response.isSuccessful();
        // The && chain reads body() only after isSuccessful() is true; a null or empty list
        // changes nothing.
        if (isSuccess && response.body().getData() != null && response.body().getData().size() > 0) {
            activity.storyList.clear();
            activity.storyList.addAll(response.body().getData());
            activity.storyAdapter = new StoryAdapter(activity.currentActivity, activity.storyList);
            activity.storyRecyclerView.setAdapter(activity.storyAdapter);
        }

    }
}
