/*
 * Handles the meme list request. Either outcome hides the loading bar. Only a successful response
 * with a non-empty data list replaces memeList and binds a fresh ImageListAdapter, built with a
 * MemeItemClickListener, to memeRecyclerView.
 */
package app.ui.listeners;

import android.view.View;

import app.language.model.ImageListResponse;
import app.ui.adapter.ImageListAdapter;

import com.dradario.video_status_wp.activity.MemesActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemesFetchCallback implements Callback<ImageListResponse> {
    public final MemesActivity activity;

    public MemesFetchCallback(MemesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ImageListResponse> call, Throwable t) {
        activity.loadingBar.setVisibility(View.GONE);
        call.cancel();
    }

    @Override
    public void onResponse(Call<ImageListResponse> call, Response<ImageListResponse> response) {
        activity.loadingBar.setVisibility(View.GONE);

        boolean isSuccess = response.isSuccessful();
        // isSuccess is checked first, so body() is read only on success. A null or empty list
        // leaves the current memes and adapter in place, because the list is cleared only inside
        // this branch.
        if (isSuccess && response.body().getData() != null && response.body().getData().size() > 0) {
            activity.memeList.clear();
            activity.memeList.addAll(response.body().getData());
            activity.memeAdapter = new ImageListAdapter(activity, activity.memeList,new MemeItemClickListener(this));
            activity.memeRecyclerView.setAdapter(activity.memeAdapter);
        }
    }
}
