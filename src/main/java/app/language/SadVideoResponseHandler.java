/*
 * Starts ViewActivity for the video at the tapped index of a Retrofit response, reaching the
 * activity through callback.owner. That activity's clickCount decides whether the launch happens
 * here or 1500 ms later through DelayedSadVideoLaunch, which is given the same callback, response
 * and index. The counter is advanced and saved after both paths, so taps here and in the other
 * listeners that share it count toward the same sequence.
 */
package app.language;

import android.content.Intent;

import app.data.model.VideoResponse;
import app.state.AppState;
import app.ui.adapter.HorizontalAdapter;
import app.util.Utils;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.SadVideosCallback;

import retrofit2.Response;

public final class SadVideoResponseHandler implements HorizontalAdapter.HorizontalItemListener {
    /**
     * Its owner field supplies clickCount, progressDialog, preferences and startActivity.
     */
    public final SadVideosCallback callback;
    /**
     * The response whose body is cast to VideoResponse on each tap; it is shared with the delayed
     * launch.
     */
    public final Response response;

    public SadVideoResponseHandler(final SadVideosCallback callback, final Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onItemClick(final int index) {
        final SadVideosCallback callback = this.callback;
        final Response response = this.response;
        // Counts divisible by 3 (0, 3, 6 and so on) show the dialog and defer the launch to
        // DelayedSadVideoLaunch by 1500 ms. Other counts launch straight away.
        if (callback.owner.clickCount % 3 == 0) {
            Utils.showDialogAndCreateHandler(callback.owner.progressDialog).postDelayed(new DelayedSadVideoLaunch(callback, response, index), 1500L);
        } else {
            // This matches the category set in DelayedSadVideoLaunch so either path opens the same
            // view.
            AppState.categoryId = "8";
            final Intent intent = new Intent(callback.owner, ViewActivity.class);
            // The helpers each return the response, so the video at index is read again for every
            // extra. An index outside getVideos() throws here.
            Utils.putCategoryAndTagExtras(((VideoResponse) Utils.putViewExtra(((VideoResponse) Utils.putVideoTitleExtra(((VideoResponse) Utils.putVideoIdExtra(((VideoResponse) Utils.putThumbUrlExtra(((VideoResponse) Utils.putLikedExtra(((VideoResponse) Utils.putDownloadExtra(((VideoResponse) Utils.putVideoUrlExtra(((VideoResponse) response.body())
                    .getVideos().get(index), intent, "VideoURl", response)).getVideos().get(index), intent, "getDownload", response)).getVideos().get(index), intent,
                    "getLiked", response)).getVideos().get(index), intent, "getThumbUrl", response)).getVideos().get(index), intent, "getVideoID", response)).getVideos()
                    .get(index), intent, "getVideoTitle", response)).getVideos().get(index), intent, "getView", response)).getVideos().get(index), intent,
                    "getCategoey", "getTag", "love");
            // The viewer is started from the owner activity with only the extras built above.
            callback.owner.startActivity(intent);
        }

        // The counter is advanced on both branches and written to preferences after each click.
        callback.owner.clickCount++;

        callback.owner.preferences.edit().putInt(null, callback.owner.clickCount).apply();
    }
}
