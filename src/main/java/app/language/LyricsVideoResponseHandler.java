/*
 * Turns a tap on a row item into a ViewActivity launch for the video at that index of a Retrofit
 * response body. It is built with the callback that received the response and reaches the activity
 * through owner.outer, which supplies the shared clickCount, progress dialog, preferences and
 * startActivity. On every third count it passes the same index and response to
 * DelayedLyricsVideoLaunch instead of launching here, and both paths advance and store the
 * counter.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.ui.adapter.HorizontalAdapter;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.LyricsVideosCallback;

import retrofit2.Response;

  /**
   * Opens ViewActivity for the clicked item; on every third click the launch is delayed behind the progress dialog.
   */
  public final class LyricsVideoResponseHandler implements HorizontalAdapter.HorizontalItemListener {

    /**
     * Gives access to owner.outer, the activity whose counter picks the path and which starts
     * ViewActivity.
     */
    public final LyricsVideosCallback owner;

    /**
     * The raw Retrofit response; its body is cast to VideoResponse and indexed on every tap, so
     * its video list must still hold the tapped index.
     */
    public final Response response;

    public LyricsVideoResponseHandler(LyricsVideosCallback owner, Response response) {
      this.owner = owner;
      this.response = response;
    }

    @Override
    public final void onItemClick(int index) {
      LyricsVideosCallback owner = this.owner;
      Response response = this.response;
      // A count that is a multiple of three (0, 3, 6, ...) defers the launch by 1500 ms behind the
      // progress dialog. Any other count launches now.
      if (owner.outer.clickCount % 3 == 0) {
        // The runnable is given index and response, so the delayed launch opens the same item as a
        // direct one.
        Utils.showDialogAndCreateHandler(owner.outer.progressDialog).postDelayed(new DelayedLyricsVideoLaunch(owner, response, index), 1500L);
      } else {
        // Set before the extras are copied; as a static it stays "15" for every reader of AppState
        // until another handler assigns it.
        AppState.categoryId = "15";
        Intent intent = new Intent(owner.outer, ViewActivity.class);
        // Each step reads the item at index from the body again and copies one field into the
        // intent. Category and tag extras come last.
        Utils.putCategoryAndTagExtras(((VideoResponse) Utils.putViewExtra(
            ((VideoResponse) Utils.putVideoTitleExtra(
            ((VideoResponse) Utils.putVideoIdExtra(
                ((VideoResponse) Utils.putThumbUrlExtra(
                    ((VideoResponse) Utils.putLikedExtra(
                        ((VideoResponse) Utils.putDownloadExtra(
                            ((VideoResponse) Utils.putVideoUrlExtra(((VideoResponse) response.body()).getVideos().get(index), intent, "VideoURl", response)).getVideos().get(index), intent, "getDownload", response)).getVideos().get(index), intent, "getLiked", response)).getVideos().get(index), intent, "getThumbUrl", response)).getVideos().get(index), intent, "getVideoID", response)).getVideos().get(index), intent, "getVideoTitle", response)).getVideos().get(index), intent, "getView", response)).getVideos().get(index), intent, "getCategoey", "getTag", "love");
        // Starting from owner.outer opens the viewer over that activity with only the extras added
        // above.
        owner.outer.startActivity(intent);
      }
      // The count goes up on both paths, so counts 0, 1, 2 give delayed, direct, direct. apply()
      // stores the new value without blocking.
      ++owner.outer.clickCount;
      owner.outer.preferences.edit().putInt(null, owner.outer.clickCount).apply();
    }
  }
