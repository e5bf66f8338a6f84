/*
 * Handles the quote category request. Both outcomes hide the loading bar. A successful response
 * with a non-empty data list replaces quoteCategoryList and sets a new QuteCategoryAdapter on
 * categoryRecyclerView.
 */
package app.ui.listeners;

import android.view.View;

import app.language.model.CategoriesResponse;
import app.ui.adapter.QuteCategoryAdapter;

import com.dradario.video_status_wp.activity.QuteCategoryActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuteCategoryFetchCallback implements Callback<CategoriesResponse> {
    public final QuteCategoryActivity activity;

    public QuteCategoryFetchCallback(QuteCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CategoriesResponse> call, Throwable t) {
        activity.loadingBar.setVisibility(View.GONE);
        // A failure only hides the bar and cancels the call; nothing is retried or shown to the
        // user.
        call.cancel();
    }

    @Override
    public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
        activity.loadingBar.setVisibility(View.GONE);
        boolean isSuccess = response.isSuccessful();
        // A null or empty list keeps the categories shown before, since the list is cleared only
        // inside this branch.
        if (isSuccess && response.body().getData() != null && response.body().getData().size() > 0) {
            activity.quoteCategoryList.clear();
            activity.quoteCategoryList.addAll(response.body().getData());
            activity.categoryAdapter = new QuteCategoryAdapter(activity.currentActivity,activity.quoteCategoryList);
            activity.categoryRecyclerView.setAdapter(activity.categoryAdapter);
        }
    }
}
