/*
 * Item-click listener for a horizontal list, built around one Retrofit Response and the
 * AttitudeVideosCallback whose outer activity holds the click counter, dialog and preferences.
 * Each click either posts a DelayedAttitudeVideoLaunch carrying the same callback, response and
 * index, or fills the intent itself and starts ViewActivity. Both paths set the same category id
 * and extras, so the only visible difference is the wait behind the dialog.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.ui.adapter.HorizontalAdapter;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.AttitudeVideosCallback;

import retrofit2.Response;

  /**
   * Builds intent for ViewActivity; on every third click the launch is delayed behind the progress dialog, otherwise it launches directly.
   */
  public final class AttitudeVideoResponseHandler implements HorizontalAdapter.HorizontalItemListener {
    public final AttitudeVideosCallback target;
    /**
     * Every click on the list, immediate or delayed, reads its items from this same object. Its
     * body is cast to VideoResponse, so it must be non-null.
     */
    public final Response response;

    public AttitudeVideoResponseHandler(AttitudeVideosCallback target, Response response) {
      this.target = target;
      this.response = response;
    }

    @Override
    public final void onItemClick(int index) {
      AttitudeVideosCallback target = this.target;
      Response response = this.response;
      // Clicks whose running count is a multiple of three (0, 3, 6, ...) post the launch 1500 ms
      // later behind the progress dialog. All other clicks start the activity at once.
      if (target.outer.clickCount % 3 == 0) {
        Utils.showDialogAndCreateHandler(target.outer.progressDialog).postDelayed(new DelayedAttitudeVideoLaunch(target, response, index), 1500L);
      } else {
        // Written to the static AppState before the launch. DelayedAttitudeVideoLaunch writes the
        // same "16" when its delay ends.
        AppState.categoryId = "16";
        Intent intent = new Intent(target.outer, ViewActivity.class);
        // Each putExtra step reads the item at index again from the response body and copies one
        // field into the intent. The last step adds the category and tag extras.
        Utils.putCategoryAndTagExtras(((VideoResponse) Utils.putViewExtra(((VideoResponse) Utils.putVideoTitleExtra(((VideoResponse) Utils.putVideoIdExtra(((VideoResponse) Utils.putThumbUrlExtra(((VideoResponse) Utils.putLikedExtra(((VideoResponse) Utils.putDownloadExtra(((VideoResponse) Utils.putVideoUrlExtra(((VideoResponse) response.body()).getVideos().get(index), intent, "VideoURl", response)).getVideos().get(index), intent, "getDownload", response)).getVideos().get(index), intent, "getLiked", response)).getVideos().get(index), intent, "getThumbUrl", response)).getVideos().get(index), intent, "getVideoID", response)).getVideos().get(index), intent, "getVideoTitle", response)).getVideos().get(index), intent, "getView", response)).getVideos().get(index), intent, "getCategoey", "getTag", "love");
        // Started from outer, the same activity that served as the intent's Context.
        target.outer.startActivity(intent);
      }
      // The count goes up on both paths, so counts 0, 1, 2 give delayed, direct, direct. apply()
      // writes the new value without blocking the click.
      ++target.outer.clickCount;
      target.outer.preferences.edit().putInt(null, target.outer.clickCount).apply();
    }
  }
