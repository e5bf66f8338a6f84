/*
 * Opens ViewActivity for a tapped trending video. The video's URL, counts, liked value, thumbnail,
 * id and title are passed as intent extras, read from the response held by the click listener. A
 * counter on the fragment makes every other open go through a progress dialog with a one-second
 * delay, while the rest start right away. Each new count is saved to preferences.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import app.data.model.VideoFeedResponse;
import app.language.util.PreferenceHelper;
import app.ui.fragment.TrendingStartRunnable;
import app.ui.fragment.TrendingVideosCallback;
import app.ui.fragment.TrendingVideoClickListener;
import app.ui.fragment.TrendingFragment;
import app.util.Utils;
import retrofit2.Response;

public final class VideoOpenListener implements View.OnClickListener {
   public final TrendingVideoAdapter.VideoClickListener listener;
   public final int position;

   public final void onClick(View view) {
      int index = this.position;
      // The cast assumes the adapter was given a TrendingVideoClickListener; any other
      // VideoClickListener throws ClassCastException here.
      TrendingVideoClickListener favouriteResponse = (TrendingVideoClickListener) this.listener;
      TrendingVideosCallback callback = favouriteResponse.callback;
      Response<VideoFeedResponse> response = favouriteResponse.response;
      TrendingFragment fragment = callback.fragment;
      Context context = fragment.getContext();
      Intent intent = new Intent(context, ViewActivity.class);
      // The index addresses the response's video list, so it must match the position the adapter
      // bound.
      intent.putExtra("VideoURl", response.body().getVideos().get(index).getVideoUrl());
      intent.putExtra("getDownload", response.body().getVideos().get(index).getDownload());
      intent.putExtra("getLiked", response.body().getVideos().get(index).getLiked());
      intent.putExtra("getThumbUrl", response.body().getVideos().get(index).getThumbUrl());
      intent.putExtra("getVideoID", String.valueOf(response.body().getVideos().get(index).getVideoId()));
      intent.putExtra("getVideoTitle", response.body().getVideos().get(index).getVideoTitle());
      intent.putExtra("getView", response.body().getVideos().get(index).getViewCount());
      intent.putExtra("getTag", "");
      TrendingFragment currentFragment = callback.fragment;
      // Every other open goes through the delayed runnable
      if (currentFragment.storedCount % 2 == 0) {
         // For example, a count of 0 delays the start, 1 starts directly, and 2 delays again.
         Utils.showDialogAndCreateHandler(currentFragment.progressDialog).postDelayed(new TrendingStartRunnable(callback, intent), 1000L);
      } else {
         callback.fragment.startActivity(intent);
      }
      TrendingFragment counterFragment = callback.fragment;
      // Incremented only after the branch above is chosen, then saved under the
      // preference_file_key name.
      ++counterFragment.storedCount;
      Activity activity = counterFragment.activity;
      PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), callback.fragment.storedCount);
   }

   public VideoOpenListener(TrendingVideoAdapter.VideoClickListener listener, int position) {
      this.listener = listener;
      this.position = position;
   }
}
