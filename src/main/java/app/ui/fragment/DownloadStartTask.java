/*
 * Posted with a one-second delay by DownloadClickHandler. It opens the video screen, shows the
 * loaded interstitial if there is one, and then dismisses the fragment's progress dialog.
 */
package app.ui.fragment;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DownloadStartTask implements Runnable {

	/**
	 * Instantiates a new download start task.
	 *
	 * @param fragment the fragment
	 * @param intent   the intent
	 */
	public DownloadStartTask(DownloadFragment fragment, Intent intent) {
		super();
		this.fragment = fragment;
		this.intent = intent;
	}

	@Override
	public final void run() {
		DownloadFragment fragment = this.fragment;
		fragment.startActivity(intent);
		// Read at run time rather than at posting time, so an ad that finishes loading during the
		// delay is still shown.
		InterstitialAd interstitialAd = fragment.interstitialAd;
		if (interstitialAd != null) {
			interstitialAd.show(fragment.activity);
		}
		fragment.progressDialog.dismiss();
	}

	public final DownloadFragment fragment;

	public final Intent intent;
}
