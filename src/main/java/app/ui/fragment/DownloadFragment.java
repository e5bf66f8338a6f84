/*
 * Lists the videos that FavoritesStore.getDownloads returns in a two-column grid, and shows an
 * empty-state layout when there are none. onCreate must run first to set activity, progressDialog
 * and dbHelper. onCreateView then builds the view, starts loading an interstitial and installs
 * DownloadClickHandler. Each onResume reloads the list and installs DownloadClickListener. The
 * click objects read videos, clickCount and progressDialog straight from the public fields. The
 * start tasks they post show interstitialAd once DownloadInterstitialCallback has stored it.
 */
package app.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DownloadAdapter;
import app.data.model.DownloadVideo;
import app.helpers.FavoritesStore;
import app.language.util.PreferenceHelper;
import app.util.RemoteConfig;

import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends Fragment {

	/**
	 * Instantiates a new download fragment.
	 *
	 * @param activity the activity
	 */
	public DownloadFragment(Activity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Used when the system recreates the fragment; onCreate then takes the hosting activity.
	 */
	public DownloadFragment() {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Overwrites any activity passed to the constructor, so both constructors end up using the
		// hosting activity.
		activity = getActivity();
		// The click tasks dismiss this dialog. onCreateView and onResume read dbHelper, so they depend on this
		// method having run first.
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Show Ads...");
		dbHelper = new FavoritesStore(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle bundle) {
		rootView = inflater.inflate(R.layout.fragment_download, viewgroup, false);
		noVideoLayout = (RelativeLayout) rootView.findViewById(R.id.no_video);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_download_list);
		// Reads the same preference entry that the click objects write after every click, so the
		// alternation carries across fragment instances. For example, a saved 3 makes the next
		// click open directly, and the click after that shows the ad.
		clickCount = PreferenceHelper.getInt(activity, activity.getString(R.string.preference_file_key));

		String adUnitId = RemoteConfig.getString(activity, "second_f_interstitial");
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading is asynchronous. Until the callback stores an ad, interstitialAd stays null, and
		// an ad-gated click opens the video without one.
		InterstitialAd.load(activity, adUnitId, adRequest, new DownloadInterstitialCallback(DownloadFragment.this, adUnitId));

		recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// The adapter and the click objects share this list, so a position reported by the adapter
		// indexes the same entry in videos.
		videos = dbHelper.getDownloads();
		// The raw cast needs getDownloads to return an ArrayList at runtime; any other List type
		// throws ClassCastException here.
		DownloadAdapter downloadAdapter = new DownloadAdapter(activity, (ArrayList) videos, dbHelper, new DownloadClickHandler(this));
		recyclerView.setAdapter(downloadAdapter);
		if (videos.isEmpty()) {
			// The empty-state layout shows only when there are no downloads.
			noVideoLayout.setVisibility(View.VISIBLE);
		} else {
			noVideoLayout.setVisibility(View.GONE);
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the count and downloads and rebuilds the adapter with DownloadClickListener.
		// rootView and noVideoLayout must already be set by onCreateView.
		clickCount = PreferenceHelper.getInt(activity, activity.getString(R.string.preference_file_key));
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_download_list);
		recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		videos = dbHelper.getDownloads();
		DownloadAdapter downloadAdapter = new DownloadAdapter(activity, (ArrayList) videos, dbHelper, new DownloadClickListener(this));
		recyclerView.setAdapter(downloadAdapter);
		if (videos.isEmpty()) {
			noVideoLayout.setVisibility(View.VISIBLE);
		} else {
			noVideoLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	public RecyclerView recyclerView;

	public List<DownloadVideo> videos;

	public FavoritesStore dbHelper;

	public RelativeLayout noVideoLayout;

	public Activity activity;

	public ProgressDialog progressDialog;

	public View rootView;

	/**
	 * An even value sends the next click through the dialog and interstitial path, and an odd
	 * value opens the video directly: 0 shows the ad, 1 does not, 2 shows it again.
	 */
	public int clickCount;

	/**
	 * Holds the most recently loaded ad. A failed load sets it back to null.
	 */
	public InterstitialAd interstitialAd;
}
