/*
 * Posted with a one-second delay by FavouriteClickListener. It opens the video screen, shows the
 * fragment's interstitial when one has loaded, and then dismisses the progress dialog.
 */
package app.ui.fragment;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class FavouriteStartRunnable implements Runnable {

	/**
	 * @param fragment the fragment
	 * @param intent   the intent
	 */
	public FavouriteStartRunnable(FavouriteFragment fragment, Intent intent) {
		super();
		this.fragment = fragment;
		this.intent = intent;
	}

	@Override
	public final void run() {
		FavouriteFragment fragment = this.fragment;
		fragment.startActivity(intent);
		InterstitialAd interstitialAd = fragment.interstitialAd;
		// Null when no ad has loaded or the last load failed; the video then opens without an ad.
		if (interstitialAd != null) {
			interstitialAd.show(fragment.activity);
		}
		fragment.progressDialog.dismiss();
	}

	public final FavouriteFragment fragment;

	public final Intent intent;
}
