/*
 * Handles a tap on a related video in the player screen. It copies the tapped entry's id, URL,
 * title, thumbnail and counts onto the ViewActivity and sets the like icon from the favourites
 * helper. It then either plays at once or waits behind the ad dialog, depending on the parity of
 * the shared click count, and saves the incremented count.
 */
package app.ui.listeners;

import app.ui.adapter.ViewVideoAdapter.ResultListener;

import app.data.model.VideoResponse;
import app.language.util.PreferenceHelper;
import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import retrofit2.Response;

/**
 * Keeps the video callback and its Retrofit response together. It stores both without reading
 * either until a tap, which plays that video in place.
 */
public final class RelatedVideoClickListener implements ResultListener {
    public final ViewActivity.VideoCallback parent;
    /**
     * The response is read again on every tap, so a position must index the same list the adapter
     * shows.
     */
    public final Response response;

    public RelatedVideoClickListener(ViewActivity.VideoCallback videoCallback, Response response) {
        this.parent = videoCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        ViewActivity activity = this.parent.activity;
        VideoResponse.VideoInfo video = ((VideoResponse) this.response.body()).getVideos().get(position);
        activity.video_id = String.valueOf(video.getVideoId());
        activity.videoURL = video.getVideoUrl();
        activity.video_title = video.getVideoTitle();
        activity.video_thumb_path = video.getThumbUrl();
        activity.str_View = video.getViewCount();
        activity.video_download_count = video.getDownload();
        activity.str_Like = video.getLiked();
        // Looked up by the new video_id, so this must come after that field is set.
        activity.img_like.setImageResource(activity.helper.isFavorite(activity.video_id) ? R.drawable.ic_icon_like_selected : R.drawable.ic_icon_like_unselected);
        // Even counts wait 1500 ms behind the "Show Ads..." dialog; odd counts play at once.
        if (activity.clickCount % 2 == 0) {
            // The runnable prepares the video, shows any loaded interstitial and closes the
            // dialog.
            Utils.showDialogAndCreateHandler(activity.adProgressDialog).postDelayed(new RelatedVideoPlayRunnable(this.parent), 1500);
        } else {
            activity.mVideoLayout.post(new PrepareVideoRunnable(activity, activity.videoURL));
        }
        // Incremented after the parity test: taps at counts 0, 1 and 2 go delayed, direct,
        // delayed.
        activity.clickCount++;
        // Saved under the same preference_file_key string that StoryOpenClickListener writes its
        // own count to.
        PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), activity.clickCount);
    }
}
