/*
 * Runnable that, when run, sets category "15", builds a ViewActivity intent from the video at
 * index in the captured response, starts it from owner.outer and dismisses that activity's
 * progress dialog. It uses only what it was constructed with and changes no click count. Each
 * posting runs it once.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.LyricsVideosCallback;

import retrofit2.Response;

  /**
   * Delayed video launcher
   */
  public final class DelayedLyricsVideoLaunch implements Runnable {
    /**
     * Its outer activity supplies the Context for the intent, startActivity and progressDialog.
     */
    public final LyricsVideosCallback owner;
    /**
     * Body is cast to VideoResponse and read once per extra, so it must be non-null.
     */
    public final Response response;
    /**
     * Zero-based position in getVideos(); get throws IndexOutOfBoundsException if it falls outside
     * the list.
     */
    public final int index;

    public DelayedLyricsVideoLaunch(LyricsVideosCallback owner, Response response, int index) {
      this.owner = owner;
      this.response = response;
      this.index = index;
    }

    @Override
    public final void run() {
      LyricsVideosCallback owner = this.owner;
      Response response = this.response;
      int index = this.index;
      // Category "15" is set just before the launch, the same value the direct path in
      // LyricsVideoResponseHandler sets.
      AppState.categoryId = "15";
      Intent intent = new Intent(owner.outer, ViewActivity.class);
      // index and response were both captured when the item was clicked. After the 1500 ms delay
      // this still opens the clicked item, read from that same response body.
      Utils.putCategoryAndTagExtras(((VideoResponse) Utils.putViewExtra(((VideoResponse) Utils.putVideoTitleExtra(((VideoResponse) Utils.putVideoIdExtra(((VideoResponse) Utils.putThumbUrlExtra(((VideoResponse) Utils.putLikedExtra(((VideoResponse) Utils.putDownloadExtra(((VideoResponse) Utils.putVideoUrlExtra(((VideoResponse) response.body()).getVideos().get(index), intent, "VideoURl", response)).getVideos().get(index), intent, "getDownload", response)).getVideos().get(index), intent, "getLiked", response)).getVideos().get(index), intent, "getThumbUrl", response)).getVideos().get(index), intent, "getVideoID", response)).getVideos().get(index), intent, "getVideoTitle", response)).getVideos().get(index), intent, "getView", response)).getVideos().get(index), intent, "getCategoey", "getTag", "love");
      owner.outer.startActivity(intent);
      // The dialog shown by the click is dismissed only after startActivity has been called.
      owner.outer.progressDialog.dismiss();
    }
  }
