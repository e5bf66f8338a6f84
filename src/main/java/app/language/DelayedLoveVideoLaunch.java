/*
 * Runnable posted by LoveVideoResponseHandler when the click count divides by three. It stores
 * that click's callback, response and index. On run it sets category "7", fills a ViewActivity
 * intent from the selected video, starts it from callback.owner and closes the dialog shown at
 * click time. It makes no change to clickCount, which the handler has already incremented.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.LoveVideosCallback;

import retrofit2.Response;

/**
 * This runs after the 1500 ms wait and mirrors the immediate path of LoveVideoResponseHandler,
 * including its category.
 */
public final class DelayedLoveVideoLaunch implements Runnable
{
    /**
     * Zero-based list position handed over from onItemClick unchanged.
     */
    public final int index;
    public final LoveVideosCallback callback;
    /**
     * Cast to VideoResponse and read once per extra, eight reads in all. A null body throws at the
     * first getVideos call, so no activity starts.
     */
    public final Response response;

    public DelayedLoveVideoLaunch(final LoveVideosCallback callback, final Response response, final int index) { this.callback = callback; this.response = response; this.index = index; }

    @Override public final void run()
    {
        final LoveVideosCallback callback = this.callback;
        final Response response = this.response;
        final int index = this.index;

        // The category is assigned only when the delay ends, not when the item was clicked.
        AppState.categoryId = "7";
        // callback.owner is the intent's Context, the caller of startActivity and the holder of
        // the dialog to dismiss.
        final Intent intent = new Intent(callback.owner, ViewActivity.class);
        // This uses the response and index captured at click time. index must still fall inside
        // getVideos().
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
        callback.owner.startActivity(intent);
        // The dialog is dismissed after startActivity. An exception while filling the intent
        // leaves it open.
        callback.owner.progressDialog.dismiss();
    }
}
