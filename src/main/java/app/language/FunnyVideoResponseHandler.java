/*
 * Item-click listener for a horizontal list, tied to one Retrofit Response and to a
 * FunnyVideosCallback whose owner activity holds clickCount, progressDialog and preferences. A
 * click either shows the dialog and posts DelayedFunnyVideoLaunch for 1500 ms later, or sets
 * category "17" and starts ViewActivity at once with extras read from the video at the clicked
 * index. Either way the counter is then advanced and saved, so the next click's path is chosen
 * from the new value.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.ui.adapter.HorizontalAdapter;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.FunnyVideosCallback;

import retrofit2.Response;

public final class FunnyVideoResponseHandler implements HorizontalAdapter.HorizontalItemListener
{
    public final FunnyVideosCallback callback;
    /**
     * Shared by every click on this list and passed unchanged to each delayed launch. Its body
     * must be a non-null VideoResponse.
     */
    public final Response response;

    public FunnyVideoResponseHandler(final FunnyVideosCallback callback, final Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override public final void onItemClick(final int index)
    {
        final FunnyVideosCallback callback = this.callback;
        final Response response = this.response;
        // Every third click takes the delayed path. Counts 0, 3 and 6 show the progress dialog and
        // open the video after 1500 ms. Counts 1, 2, 4 and 5 open it at once.
        if (callback.owner.clickCount % 3 == 0) {
            // The runnable receives the same callback, response and index, so the delayed path
            // builds its intent from identical data.
            Utils.showDialogAndCreateHandler(callback.owner.progressDialog).postDelayed(new DelayedFunnyVideoLaunch(callback, response, index), 1500L);
        } else {
            // This must match the category that DelayedFunnyVideoLaunch sets, so both paths open the
            // same view.
            AppState.categoryId = "17";
            final Intent intent = new Intent(callback.owner, ViewActivity.class);
            // Each put helper returns the response, so the chain looks up the video at index again
            // for every extra. index must be a valid position in getVideos().
            Utils.putCategoryAndTagExtras(((VideoResponse) Utils.putViewExtra(((VideoResponse) Utils.putVideoTitleExtra(((VideoResponse) Utils.putVideoIdExtra(((VideoResponse) Utils.putThumbUrlExtra(((VideoResponse) Utils.putLikedExtra(((VideoResponse) Utils.putDownloadExtra(((VideoResponse) Utils.putVideoUrlExtra(((VideoResponse) response.body())
                    .getVideos().get(index), intent, "VideoURl", response)).getVideos().get(index), intent, "getDownload", response)).getVideos().get(index), intent,
                    "getLiked", response)).getVideos().get(index), intent, "getThumbUrl", response)).getVideos().get(index), intent, "getVideoID", response)).getVideos()
                    .get(index), intent, "getVideoTitle", response)).getVideos().get(index), intent, "getView", response)).getVideos().get(index), intent,
                    "getCategoey", "getTag", "love");
            // Started from owner, the same activity used as the intent's Context.
            callback.owner.startActivity(intent);
        }

        // The counter advances on both paths and is written to preferences after every click.
        callback.owner.clickCount++;

        callback.owner.preferences.edit().putInt(null, callback.owner.clickCount).apply();
    }
}
