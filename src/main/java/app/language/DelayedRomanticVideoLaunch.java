/*
 * Runnable that, when run, sets category "9", builds a ViewActivity intent from the video at index
 * in the captured response, starts it from owner.outer and dismisses that activity's progress
 * dialog. It relies only on its constructor arguments and leaves every click count unchanged. Each
 * posting runs it once.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.RomanticVideosCallback;

import retrofit2.Response;

  /**
   * Runnable posted for a delayed video launch.
   */
  public final class DelayedRomanticVideoLaunch implements Runnable {
    /**
     * Its outer activity is the intent's Context, calls startActivity and holds progressDialog.
     */
    public final RomanticVideosCallback owner;
    /**
     * Body is cast to VideoResponse and read once per extra, so it must be non-null.
     */
    public final Response response;
    /**
     * Zero-based position in getVideos(); an out-of-range value makes get throw
     * IndexOutOfBoundsException.
     */
    public final int index;

    public DelayedRomanticVideoLaunch(RomanticVideosCallback owner, Response response, int index) {
      this.owner = owner;
      this.response = response;
      this.index = index;
    }

    @Override
    public final void run() {
      RomanticVideosCallback owner = this.owner;
      Response response = this.response;
      int index = this.index;
      // Category "9" is set just before the launch, the same value the direct path in
      // RomanticVideoResponseHandler sets.
      AppState.categoryId = "9";
      Intent intent = new Intent(owner.outer, ViewActivity.class);
      // index and response were captured at click time. After the 1500 ms delay this still opens
      // the clicked item from that same response body.
      Utils.putCategoryAndTagExtras(((VideoResponse) Utils.putViewExtra(((VideoResponse) Utils.putVideoTitleExtra(((VideoResponse) Utils.putVideoIdExtra(((VideoResponse) Utils.putThumbUrlExtra(((VideoResponse) Utils.putLikedExtra(((VideoResponse) Utils.putDownloadExtra(((VideoResponse) Utils.putVideoUrlExtra(((VideoResponse) response.body()).getVideos().get(index), intent, "VideoURl", response)).getVideos().get(index), intent, "getDownload", response)).getVideos().get(index), intent, "getLiked", response)).getVideos().get(index), intent, "getThumbUrl", response)).getVideos().get(index), intent, "getVideoID", response)).getVideos().get(index), intent, "getVideoTitle", response)).getVideos().get(index), intent, "getView", response)).getVideos().get(index), intent, "getCategoey", "getTag", "love");
      owner.outer.startActivity(intent);
      // The dialog shown by the click is dismissed only after startActivity has been called.
      owner.outer.progressDialog.dismiss();
    }
  }
