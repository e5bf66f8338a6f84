package app.ui.listeners;

import android.content.Intent;

import com.dradario.video_status_wp.activity.DisplayImageActivity;
import com.dradario.video_status_wp.activity.MemesActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Delayed task that opens the tapped image at the given position. It then calls show on
 * interstitialAd only when that field is set, and closes the progress dialog last.
 */
public final class DelayedImageOpener implements Runnable {
    public final MemesFetchCallback owner;
    public final int position;

    @Override
    public final void run() {
        owner.activity.startActivity(new Intent(owner.activity, DisplayImageActivity.class).putExtra("position", position).putExtra("Array", owner.activity.memeList));
        MemesActivity memesActivity = owner.activity;
        InterstitialAd interstitialAd = memesActivity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(memesActivity);
        }
        owner.activity.progressDialog.dismiss();
    }

    public DelayedImageOpener(MemesFetchCallback owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
