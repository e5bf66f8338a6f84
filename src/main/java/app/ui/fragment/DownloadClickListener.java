package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import app.ui.adapter.DownloadAdapter;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import app.util.Utils;
import app.language.util.PreferenceHelper;

/**
 * Opens ViewActivity for a clicked download. The click count, saved in preferences, decides
 * whether an ad comes first. DownloadFragment.onResume installs this listener.
 */
public final class DownloadClickListener implements DownloadAdapter.ItemListener {

	/**
	 * Instantiates a new download click listener.
	 *
	 * @param fragment the fragment
	 */
	public DownloadClickListener(DownloadFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override // app.ui.adapter.DownloadAdapter.ItemListener
	public final void onItemClick(int position) {
		DownloadFragment fragment = this.fragment;
		// position must be a valid index into fragment.videos, or get throws IndexOutOfBoundsException.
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
			// Even counts, starting at 0, show the dialog and open the video after 1000 ms. Odd
			// counts open it at once.
			Utils.showDialogAndCreateHandler(fragment.progressDialog).postDelayed(new DownloadStartRunnable(fragment, intent), 1000);
		} else
			fragment.startActivity(intent);
		// Incremented after the branch and saved on every click, so the alternation survives
		// restarts.
		fragment.clickCount += 1;
		Activity activity = fragment.activity;
		PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), fragment.clickCount);
	}

	public final DownloadFragment fragment;
}
