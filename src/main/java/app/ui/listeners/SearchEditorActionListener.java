/*
 * Starts a video search when the keyboard's search action fires in the search box. The typed text,
 * the app token and the current category from AppState go to the search endpoint.
 * VideoFetchCallback receives the result asynchronously.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.data.model.VideoListResponse;
import app.network.ApiService;
import app.network.RetrofitProvider;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.Video_Main_Activity;

import retrofit2.Call;

/**
 * Starts a video search for the typed query when the IME search action is pressed.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Video_Main_Activity activity;

    public SearchEditorActionListener(Video_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Other editor actions return false, so the default handling for them still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && (activity.searchInput.getText().toString() != null )) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ApiService apiService = RetrofitProvider.getVideoRetrofit().create(ApiService.class);
                String query = activity.searchInput.getText().toString();
                // The category filter is read from shared app state at the moment of the search,
                // not when the listener is created.
                Call<VideoListResponse> call = apiService.searchVideos(activity.getResources().getString(R.string.token),query, AppState.categoryId);

                call.enqueue(new VideoFetchCallback(activity));
            }
            // Returning true marks the search action as consumed.
            handled = true;

        }
        return handled;
    }
}
