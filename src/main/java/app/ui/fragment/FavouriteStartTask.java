/*
 * Run one second after a click on the ad path of FavouriteClickHandler. It starts the video
 * screen, shows the loaded interstitial if present, and then dismisses the fragment's progress
 * dialog.
 */
package app.ui.fragment;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class FavouriteStartTask implements Runnable {

	/**
	 * Instantiates a new favourite start task.
	 *
	 * @param fragment the fragment
	 * @param intent   the intent
	 */
	public FavouriteStartTask(FavouriteFragment fragment, Intent intent) {
		super();
		this.fragment = fragment;
		this.intent = intent;
	}

	@Override
	public final void run() {
		FavouriteFragment fragment = this.fragment;
		fragment.startActivity(intent);
		// Read when the task runs, so an ad that loads during the one-second delay is still shown.
		InterstitialAd interstitialAd = fragment.interstitialAd;
		if (interstitialAd != null) {
			interstitialAd.show(fragment.activity);
		}
		fragment.progressDialog.dismiss();
	}

	public final FavouriteFragment fragment;

	public final Intent intent;
}
