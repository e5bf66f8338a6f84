/*
 * Runs after the delay that ImageItemClickListener posts on an even click count. It opens
 * DisplayImageActivity at the tapped position with the activity's wallpaperList, shows the
 * interstitial if one is set, then dismisses the progress dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.dradario.video_status_wp.activity.DisplayImageActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ShowImageRunnable implements Runnable {
    public final ImageListCallback holder;
    public final int position;

    @Override
    public final void run() {
        final ImageListCallback callback = this.holder;
        int position = this.position;
        callback.activity.startActivity(new Intent(callback.activity, DisplayImageActivity.class).putExtra("position", position).putExtra("Array", callback.activity.wallpaperList));
        InterstitialAd interstitialAd = callback.activity.interstitialAd;
        // With no interstitialAd, the image still opens and the dialog still closes.
        if (interstitialAd != null) {
            interstitialAd.show(callback.activity);
        }
        callback.activity.progressDialog.dismiss();
    }

    public ShowImageRunnable(ImageListCallback callback, int position) {
        this.holder = callback;
        this.position = position;
    }
}
