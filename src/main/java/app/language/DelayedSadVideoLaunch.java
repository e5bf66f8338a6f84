/*
 * Runnable that, once its delay ends, sets category "8", builds a ViewActivity intent from the
 * video at index in the captured response, starts it from callback.owner and dismisses the owner's
 * progress dialog. It holds the callback, response and index it was built with and does not change
 * clickCount. One posting runs it once.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.SadVideosCallback;

import retrofit2.Response;

/**
 * This runs once the 1500 ms wait ends and builds the same intent as the immediate branch of
 * SadVideoResponseHandler.
 */
public final class DelayedSadVideoLaunch implements Runnable
{
    /**
     * Zero-based position in getVideos(), taken from the click unchanged.
     */
    public final int index;
    public final SadVideosCallback callback;
    /**
     * Cast to VideoResponse and read eight times, once per extra. A null body throws at the first
     * getVideos call, before startActivity is reached.
     */
    public final Response response;

    public DelayedSadVideoLaunch(final SadVideosCallback callback, final Response response, final int index) { this.callback = callback; this.response = response; this.index = index; }

    @Override public final void run()
    {
        final SadVideosCallback callback = this.callback;
        final Response response = this.response;
        final int index = this.index;

        // The category is set only when the delay finishes, not when the click happened.
        AppState.categoryId = "8";
        // callback.owner is the Context of the intent, the activity that starts it and the holder
        // of progressDialog.
        final Intent intent = new Intent(callback.owner, ViewActivity.class);
        // response and index come from the click. index must still point inside getVideos() when
        // this runs.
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
        // Dismissal follows startActivity. If an exception occurs while the extras are filled, the
        // dialog is not closed.
        callback.owner.progressDialog.dismiss();
    }
}
