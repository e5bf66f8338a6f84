/*
 * Item-click listener for a horizontal list, bound to one Retrofit Response and to a
 * LoveVideosCallback whose owner activity keeps clickCount, progressDialog and preferences. A
 * click either shows the dialog and schedules DelayedLoveVideoLaunch 1500 ms later, or sets
 * category "7" and starts ViewActivity immediately with extras taken from the video at the clicked
 * index. The counter is then incremented and stored on both paths, and the next click's path is
 * decided from that stored value.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.ui.adapter.HorizontalAdapter;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.LoveVideosCallback;

import retrofit2.Response;

public final class LoveVideoResponseHandler implements HorizontalAdapter.HorizontalItemListener {
    public final LoveVideosCallback callback;
    /**
     * Reused for every click on the list and handed unchanged to each delayed launch. The body
     * must be a non-null VideoResponse.
     */
    public final Response response;

    public LoveVideoResponseHandler(final LoveVideosCallback callback, final Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onItemClick(final int index) {
        final LoveVideosCallback callback = this.callback;
        final Response response = this.response;
        // When the count is a multiple of 3 (0, 3, 6 and so on), the dialog shows and
        // DelayedLoveVideoLaunch opens the video after 1500 ms. Any other count opens it immediately.
        if (callback.owner.clickCount % 3 == 0) {
            // The posted runnable gets this same callback, response and index, so both paths read
            // identical data.
            Utils.showDialogAndCreateHandler(callback.owner.progressDialog).postDelayed(new DelayedLoveVideoLaunch(callback, response, index), 1500L);
        } else {
            // This must equal the category set in DelayedLoveVideoLaunch so both paths behave alike.
            AppState.categoryId = "7";
            final Intent intent = new Intent(callback.owner, ViewActivity.class);
            // Each helper returns the response, and the video at index is fetched once per extra.
            // index has to lie within getVideos().
            Utils.putCategoryAndTagExtras(((VideoResponse) Utils.putViewExtra(((VideoResponse) Utils.putVideoTitleExtra(((VideoResponse) Utils.putVideoIdExtra(((VideoResponse) Utils.putThumbUrlExtra(((VideoResponse) Utils.putLikedExtra(((VideoResponse) Utils.putDownloadExtra(((VideoResponse) Utils.putVideoUrlExtra(((VideoResponse) response.body())
                    .getVideos().get(index), intent, "VideoURl", response)).getVideos().get(index), intent, "getDownload", response)).getVideos().get(index), intent,
                    "getLiked", response)).getVideos().get(index), intent, "getThumbUrl", response)).getVideos().get(index), intent, "getVideoID", response)).getVideos()
                    .get(index), intent, "getVideoTitle", response)).getVideos().get(index), intent, "getView", response)).getVideos().get(index), intent,
                    "getCategoey", "getTag", "love");
            // Started from owner, which also served as the intent's Context.
            callback.owner.startActivity(intent);
        }

        // The count increases whichever branch ran and is stored to preferences.
        callback.owner.clickCount++;

        callback.owner.preferences.edit().putInt(null, callback.owner.clickCount).apply();
    }
}
