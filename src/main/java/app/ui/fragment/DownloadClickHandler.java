package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import app.ui.adapter.DownloadAdapter;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import app.util.Utils;
import app.language.util.PreferenceHelper;

/**
 * Behaves like DownloadClickListener but is installed by DownloadFragment.onCreateView and posts
 * DownloadStartTask. Both share clickCount through the fragment and preferences.
 */
public final class DownloadClickHandler implements DownloadAdapter.ItemListener {

	/**
	 * @param fragment the fragment
	 */
	public DownloadClickHandler(DownloadFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override // app.ui.adapter.DownloadAdapter.ItemListener
	public final void onItemClick(int position) {
		DownloadFragment fragment = this.fragment;
		// position must index fragment.videos; a position out of range throws.
		Intent intent = new Intent(fragment.getContext(), ViewActivity.class);
		intent.putExtra("VideoURl", fragment.videos.get(position).videoUrl);
		intent.putExtra("getDownload", fragment.videos.get(position).download);
		intent.putExtra("getLiked", "0");
		intent.putExtra("getThumbUrl", fragment.videos.get(position).thumbUrl);
		intent.putExtra("getVideoID", String.valueOf(fragment.videos.get(position).videoId));
		intent.putExtra("getVideoTitle", fragment.videos.get(position).videoTitle);
		intent.putExtra("getView", fragment.videos.get(position).viewCount);
		intent.putExtra("getTag", "");
		// Every other click shows an interstitial before opening the video.
		if (fragment.clickCount % 2 == 0) {
			Utils.showDialogAndCreateHandler(fragment.progressDialog).postDelayed(new DownloadStartTask(fragment, intent), 1000);
		} else
			fragment.startActivity(intent);
		// Counted after the branch is chosen and persisted each click, so the even/odd pattern
		// carries across views and restarts.
		fragment.clickCount += 1;
		Activity activity = fragment.activity;
		PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), fragment.clickCount);
	}

	public final DownloadFragment fragment;
}
