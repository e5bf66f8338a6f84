package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import app.ui.adapter.FavouriteAdapter;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import app.util.Utils;
import app.language.util.PreferenceHelper;

/**
 * Same behaviour as FavouriteClickListener, but installed by FavouriteFragment.onCreateView and posting
 * FavouriteStartTask. Both update the same clickCount and preference.
 */
public final class FavouriteClickHandler implements FavouriteAdapter.ItemListener {

	/**
	 * @param fragment the fragment
	 */
	public FavouriteClickHandler(FavouriteFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override // app.ui.adapter.FavouriteAdapter.ItemListener
	public final void onItemClick(int position) {
		FavouriteFragment fragment = this.fragment;
		// position must index fragment.favourites; an out-of-range position throws before any extra is
		// added.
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
			Utils.showDialogAndCreateHandler(fragment.progressDialog).postDelayed(new FavouriteStartTask(fragment, intent), 1000);
		} else
			fragment.startActivity(intent);
		// Counted after the branch is chosen and persisted every click, so the even/odd pattern
		// continues across views and restarts.
		fragment.clickCount += 1;
		Activity activity = fragment.activity;
		PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), fragment.clickCount);
	}

	public final FavouriteFragment fragment;
}
