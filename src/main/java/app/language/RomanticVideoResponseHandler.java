/*
 * Launches ViewActivity for the tapped index of a Retrofit response's video list, using the
 * activity reached through owner.outer. That activity's clickCount picks the path: on every third
 * count the index and response go to DelayedRomanticVideoLaunch behind the progress dialog, and
 * otherwise the intent is built and started here. The counter is then advanced and saved, so this
 * handler shares its rhythm with every other listener on the same activity.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.ui.adapter.HorizontalAdapter;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.RomanticVideosCallback;

import retrofit2.Response;

  /**
   * Handles a video item click and starts ViewActivity, delayed behind the progress dialog on every third click.
   * Holds reference to the parent RomanticVideosCallback instance.
   */
  public final class RomanticVideoResponseHandler implements HorizontalAdapter.HorizontalItemListener {
    /**
     * Reached through outer for clickCount, progressDialog, preferences and startActivity; also
     * passed to the delayed launch.
     */
    public final RomanticVideosCallback owner;
    /**
     * Kept from the callback; the body is read on every tap, so the tapped index must still exist
     * in its video list.
     */
    public final Response response;

    public RomanticVideoResponseHandler(RomanticVideosCallback owner, Response response) {
      this.owner = owner;
      this.response = response;
    }

    @Override
    public final void onItemClick(int index) {
      RomanticVideosCallback owner = this.owner;
      Response response = this.response;
      // A count that is a multiple of three (0, 3, 6, ...) defers the launch by 1500 ms behind the
      // progress dialog. Any other count launches now.
      if (owner.outer.clickCount % 3 == 0) {
        Utils.showDialogAndCreateHandler(owner.outer.progressDialog).postDelayed(new DelayedRomanticVideoLaunch(owner, response, index), 1500L);
      } else {
        // Must match the "9" that DelayedRomanticVideoLaunch sets, so both paths open the viewer with the
        // same category.
        AppState.categoryId = "9";
        Intent intent = new Intent(owner.outer, ViewActivity.class);
        // Each step reads the item at index from the body again and copies one field into the
        // intent. Category and tag extras come last.
        Utils.putCategoryAndTagExtras(((VideoResponse) Utils.putViewExtra(((VideoResponse) Utils.putVideoTitleExtra(((VideoResponse) Utils.putVideoIdExtra(((VideoResponse) Utils.putThumbUrlExtra(((VideoResponse) Utils.putLikedExtra(((VideoResponse) Utils.putDownloadExtra(((VideoResponse) Utils.putVideoUrlExtra(((VideoResponse) response.body()).getVideos().get(index), intent, "VideoURl", response)).getVideos().get(index), intent, "getDownload", response)).getVideos().get(index), intent, "getLiked", response)).getVideos().get(index), intent, "getThumbUrl", response)).getVideos().get(index), intent, "getVideoID", response)).getVideos().get(index), intent, "getVideoTitle", response)).getVideos().get(index), intent, "getView", response)).getVideos().get(index), intent, "getCategoey", "getTag", "love");
        // The intent carries only the video extras copied above; owner.outer is both its context
        // and the activity that starts it.
        owner.outer.startActivity(intent);
      }
      // The count goes up on both paths, so counts 0, 1, 2 give delayed, direct, direct.
      ++owner.outer.clickCount;
      owner.outer.preferences.edit().putInt(null, owner.outer.clickCount).apply();
    }
  }
