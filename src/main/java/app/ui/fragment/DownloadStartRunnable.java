/*
 * Runs after the one-second delay posted by DownloadClickListener. It opens the video screen,
 * shows the fragment's interstitial if one has loaded, and then dismisses the progress dialog.
 */
package app.ui.fragment;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DownloadStartRunnable implements Runnable {

	/**
	 * @param fragment the fragment
	 * @param intent   the intent
	 */
	public DownloadStartRunnable(DownloadFragment fragment, Intent intent) {
		super();
		this.fragment = fragment;
		this.intent = intent;
	}

	@Override
	public final void run() {
		DownloadFragment fragment = this.fragment;
		fragment.startActivity(intent);
		InterstitialAd interstitialAd = fragment.interstitialAd;
		// Null when no ad has loaded yet or the last load failed; the video still opens without an
		// ad.
		if (interstitialAd != null) {
			interstitialAd.show(fragment.activity);
		}
		fragment.progressDialog.dismiss();
	}

	public final DownloadFragment fragment;

	public final Intent intent;
}
