/*
 * Receives the result of the image list request and fills the activity's wallpaper list and
 * RecyclerView adapter. Both outcomes hide the loader first. A missing or empty data list leaves
 * the existing list and adapter as they were.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.adapter.ImageListAdapter;

import com.dradario.video_status_wp.activity.ImageListActivity;

import app.language.model.ImageListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the image list and its adapter once the image list request succeeds.
 */
public class ImageListCallback implements Callback<ImageListResponse> {
    public final ImageListActivity activity;

    public ImageListCallback(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ImageListResponse> call, Response<ImageListResponse> response) {
        activity.avLoader.setVisibility(View.GONE);
        // Only a successful response with at least one item replaces the list; otherwise the
        // screen keeps what it already shows.
        if (response.isSuccessful() && response.body().getData() != null && response.body().getData().size() > 0) {
            activity.wallpaperList.clear();
            activity.wallpaperList.addAll(response.body().getData());

            // Each success builds a new adapter over the activity's own list, with an item click
            // listener tied to this callback.
            activity.adapter = new ImageListAdapter(activity, activity.wallpaperList, new ImageItemClickListener(this));
            activity.rvImageList.setAdapter(activity.adapter);
        }
    }

    @Override
    public void onFailure(Call<ImageListResponse> call, Throwable t) {
        activity.avLoader.setVisibility(View.GONE);
        // The failed call is cancelled and nothing is shown to the user.
        call.cancel();
    }
}
