/*
 * Opens ViewActivity for the tapped video in the home list. It reads the HomeFragment callback and
 * the stored Response from the listener, then copies the fields of the video at the tapped
 * position into the intent as extras through Utils helpers. The activity starts either at once or
 * one second after a progress dialog is shown. Each tap also adds one to the fragment's open
 * counter and saves it to preferences.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.data.model.VideoResponse;
import app.language.util.PreferenceHelper;
import app.util.Utils;
import app.ui.fragment.HomeStartRunnable;
import app.ui.fragment.HomeVideosCallback;
import app.ui.fragment.HomeVideoClickListener;
import app.ui.fragment.HomeFragment;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import retrofit2.Response;

public final class VideoOpenClickListener implements View.OnClickListener {
    public final VideoListAdapter.VideoClickListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        VideoListAdapter.VideoClickListener listener = this.listener;
        // The adapter position is used directly as the index into the response body's video list.
        int position = this.position;
        // The listener must be a HomeVideoClickListener, or this cast throws ClassCastException.
        HomeVideoClickListener clickCallback = (HomeVideoClickListener) listener;

        HomeVideosCallback callback = clickCallback.callback;
        Response<VideoResponse> response = clickCallback.response;

        Intent intent = new Intent(callback.outer.activity, ViewActivity.class);

        intent.putExtra("pos", position);

        // Each helper puts one extra and hands back the response body for the next lookup.
        VideoResponse body = (VideoResponse) Utils.putVideoUrlExtra(response.body().getVideos().get(position), intent, "VideoURl", response);
        body = (VideoResponse) Utils.putDownloadExtra(body.getVideos().get(position), intent, "getDownload", response);
        body = (VideoResponse) Utils.putLikedExtra(body.getVideos().get(position), intent, "getLiked", response);
        body = (VideoResponse) Utils.putThumbUrlExtra(body.getVideos().get(position), intent, "getThumbUrl", response);
        body = (VideoResponse) Utils.putVideoIdExtra(body.getVideos().get(position), intent, "getVideoID", response);
        body = (VideoResponse) Utils.putVideoTitleExtra(body.getVideos().get(position), intent, "getVideoTitle", response);
        body = (VideoResponse) Utils.putViewExtra(body.getVideos().get(position), intent, "getView", response);
        // The last helper adds two extras, under getCategoey and getTag, and its return value is
        // not used.
        Utils.putCategoryAndTagExtras(body.getVideos().get(position), intent, "getCategoey", "getTag", "love");

        HomeFragment fragment = callback.outer;

        // The counter's parity picks the path: with storedCount 0, 2 or 4 the progress dialog is
        // shown and HomeStartRunnable starts the activity 1000 ms later; with 1, 3 or 5 it starts
        // at once.
        if (fragment.storedCount % 2 == 0) {
            Utils.showDialogAndCreateHandler(fragment.progressDialog).postDelayed(new HomeStartRunnable(callback, intent), 1000L);
        } else {
            fragment.startActivity(intent);
        }

        HomeFragment counterOwner = callback.outer;
        // The counter rises only after the start or the scheduled start, so the next tap takes the
        // other path.
        counterOwner.storedCount += 1;
        Activity activity = counterOwner.activity;
        String preferenceFile = activity.getString(R.string.preference_file_key);
        // The new count is saved through PreferenceHelper into the file named by the
        // preference_file_key string.
        PreferenceHelper.saveInt(activity, preferenceFile, callback.outer.storedCount);
    }

    public VideoOpenClickListener(VideoListAdapter.VideoClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
