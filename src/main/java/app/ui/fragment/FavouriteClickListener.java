package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import app.ui.adapter.FavouriteAdapter;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import app.util.Utils;
import app.language.util.PreferenceHelper;

/**
 * Opens ViewActivity for a clicked favourite. The saved click count decides whether an ad comes
 * first. FavouriteFragment.onResume installs this listener.
 */
public final class FavouriteClickListener implements FavouriteAdapter.ItemListener {

	/**
	 * @param fragment the fragment
	 */
	public FavouriteClickListener(FavouriteFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override // app.ui.adapter.FavouriteAdapter.ItemListener
	public final void onItemClick(int position) {
		FavouriteFragment fragment = this.fragment;
		// position must be a valid index into fragment.favourites, or get throws
		// IndexOutOfBoundsException.
		Intent intent = new Intent(fragment.getContext(), ViewActivity.class);
		intent.putExtra("VideoURl", fragment.favourites.get(position).videoUrl);
		intent.putExtra("getDownload", fragment.favourites.get(position).download);
		intent.putExtra("getLiked", "0");
		intent.putExtra("getThumbUrl", fragment.favourites.get(position).thumbUrl);
		intent.putExtra("getVideoID", String.valueOf(fragment.favourites.get(position).videoId));
		intent.putExtra("getVideoTitle", fragment.favourites.get(position).videoTitle);
		intent.putExtra("getView", fragment.favourites.get(position).viewCount);
		intent.putExtra("getTag", "");
		// Every other click shows an interstitial before opening the video.
		if (fragment.clickCount % 2 == 0) {
			// Even counts, from 0, show the dialog and open the video after 1000 ms. Odd counts
			// open it immediately.
			Utils.showDialogAndCreateHandler(fragment.progressDialog).postDelayed(new FavouriteStartRunnable(fragment, intent), 1000);
		} else
			fragment.startActivity(intent);
		// Incremented after the branch and saved each click, so the alternation carries over to
		// the next launch.
		fragment.clickCount += 1;
		Activity activity = fragment.activity;
		PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), fragment.clickCount);
	}

	public final FavouriteFragment fragment;
}
