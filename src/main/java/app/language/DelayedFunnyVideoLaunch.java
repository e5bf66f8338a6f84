/*
 * Runnable posted by FunnyVideoResponseHandler on clicks whose count is a multiple of three. It
 * carries that click's callback, response and index. When the handler runs it, it sets category
 * "17", builds a ViewActivity intent from the chosen video, starts it from callback.owner and
 * dismisses owner's progress dialog. clickCount is left alone here because the handler has already
 * advanced it.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.FunnyVideosCallback;

import retrofit2.Response;

/**
 * This runs after the 1500 ms wait and builds the same intent as the immediate path in
 * FunnyVideoResponseHandler.
 */
public final class DelayedFunnyVideoLaunch implements Runnable
{
    /**
     * Zero-based position in getVideos(), passed unchanged from onItemClick.
     */
    public final int index;
    public final FunnyVideosCallback callback;
    /**
     * The body is cast to VideoResponse and read eight times, once per extra. A null body throws
     * at the first getVideos call, before the intent is started.
     */
    public final Response response;

    public DelayedFunnyVideoLaunch(final FunnyVideosCallback callback, final Response response, final int index) { this.callback = callback; this.response = response; this.index = index; }

    @Override public final void run()
    {
        final FunnyVideosCallback callback = this.callback;
        final Response response = this.response;
        final int index = this.index;

        // The category is set when the delay ends, not at the moment of the click.
        AppState.categoryId = "17";
        // callback.owner serves as the Context for the intent, as the activity that starts it and
        // as the holder of progressDialog.
        final Intent intent = new Intent(callback.owner, ViewActivity.class);
        // response and index were captured at click time. index must still be a valid position in
        // getVideos() when this runs.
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
        // The dialog closes only after startActivity returns. If building the intent throws, the
        // dialog stays shown.
        callback.owner.progressDialog.dismiss();
    }
}
