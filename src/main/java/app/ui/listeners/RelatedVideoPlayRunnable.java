/*
 * Delayed second half of a related-video tap. It queues preparation of the activity's current
 * video, shows the interstitial if one has loaded by now, and then closes the progress dialog.
 */
package app.ui.listeners;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class RelatedVideoPlayRunnable implements Runnable {
    /**
     * Gives access to the ViewActivity; its fields are read when this runs, not when it is
     * created.
     */
    public final ViewActivity.VideoCallback parent;

    public RelatedVideoPlayRunnable(ViewActivity.VideoCallback videoCallback) {
        this.parent = videoCallback;
    }

    @Override
    public final void run() {
        // videoURL is read 1500 ms after the tap, so it is the value the latest tap stored.
        ViewActivity.VideoCallback callback = this.parent;
        // Posted to mVideoLayout's queue, so video preparation runs after this runnable rather than
        // inline.
        callback.activity.mVideoLayout.post(new PrepareVideoRunnable(callback.activity, callback.activity.videoURL));
        // The field is also read late, so an ad that finished loading during the wait is still
        // shown; null means no ad, and playback just goes on.
        InterstitialAd interstitialAd = callback.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(callback.activity);
        }
        // The dialog closes on every path, with or without an ad.
        callback.activity.adProgressDialog.dismiss();
    }
}
