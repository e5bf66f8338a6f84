/*
 * Runnable posted by AttitudeVideoResponseHandler when the click count is a multiple of three. It
 * keeps the callback, response and index from that click. When it runs, it sets the category,
 * fills a ViewActivity intent from the indexed video, starts it from callback.outer and closes the
 * dialog the click showed. It runs once per posting and never touches clickCount.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.AttitudeVideosCallback;

import retrofit2.Response;

/**
 * This is a delayed launch that runs after the 1500 ms wait. It builds the same intent as the
 * other delayed launches, under its own category.
 */
public final class DelayedAttitudeVideoLaunch implements Runnable
{
    public final int index;
    public final AttitudeVideosCallback callback;
    /**
     * The same Response object the handler holds. Its body is cast to VideoResponse, so a null
     * body throws at the first getVideos call, before any extra is added.
     */
    public final Response response;

    public DelayedAttitudeVideoLaunch(final AttitudeVideosCallback callback, final Response response, final int index) { this.callback = callback; this.response = response; this.index = index; }

    @Override public final void run()
    {
        final AttitudeVideosCallback callback = this.callback;
        final Response response = this.response;
        final int index = this.index;

        // The category is assigned only when the delay expires.
        AppState.categoryId = "16";
        // callback.outer is at once the Context for the intent, the activity that starts it and
        // the owner of progressDialog.
        final Intent intent = new Intent(callback.outer, ViewActivity.class);
        // This relies on the response and index captured at click time. index must still be a
        // valid position in getVideos().
        Utils.putCategoryAndTagExtras(
            ((VideoResponse) Utils.putViewExtra(((VideoResponse) Utils.putVideoTitleExtra(((VideoResponse) Utils.putVideoIdExtra(((VideoResponse) Utils.putThumbUrlExtra(((VideoResponse) Utils.putLikedExtra(((VideoResponse) Utils.putDownloadExtra(((VideoResponse) Utils.putVideoUrlExtra(((VideoResponse) response
                .body())
                .getVideos().get(index), intent, "VideoURl", response))
                .getVideos().get(index), intent, "getDownload", response))
                .getVideos().get(index), intent, "getLiked", response))
                .getVideos().get(index), intent, "getThumbUrl", response))
                .getVideos().get(index), intent, "getVideoID", response))
                .getVideos().get(index), intent, "getVideoTitle", response))
                .getVideos().get(index), intent, "getView", response))
                .getVideos().get(index), intent, "getCategoey",
            "getTag", "love");
        callback.outer.startActivity(intent);
        // The dialog closes only after startActivity returns. A failure while building the intent
        // leaves it visible.
        callback.outer.progressDialog.dismiss();
    }
}
