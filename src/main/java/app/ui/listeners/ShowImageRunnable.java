package app.ui.listeners;

import android.content.Intent;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

/**
 * Delayed half of an even-count image click: opens the image, shows any loaded interstitial over
 * it, then closes the dialog.
 */
public final class ShowImageRunnable implements Runnable {
    public final ImageListFetchCallback holder;
    public final int position;

    @Override
    public final void run() {
        final ImageListFetchCallback callback = this.holder;
        int position = this.position;
        callback.activity.startActivity(new Intent(callback.activity, DisplayImageActivity.class).putExtra("position", position).putExtra("Array", callback.activity.imageList));
        c.e.b.a.a.z.a_2 interstitialAd = callback.activity.interstitialAd;
        // A null ad skips only the ad; the image still opens.
        if (interstitialAd != null) {
            interstitialAd.d(callback.activity);
        }
        callback.activity.progressDialog.dismiss();
    }

    public ShowImageRunnable(ImageListFetchCallback callback, int position) {
        this.holder = callback;
        this.position = position;
    }
}
