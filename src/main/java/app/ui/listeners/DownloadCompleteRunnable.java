package app.ui.listeners;

import com.dradario.video_status_wp.activity.ViewActivity;

public final class DownloadCompleteRunnable implements Runnable {
    public final ViewActivity.VideoCallback parent;

    public DownloadCompleteRunnable(ViewActivity.VideoCallback videoCallback) {
        this.parent = videoCallback;
    }

    @Override
    public final void run() {
        ViewActivity.VideoCallback callback = this.parent;
        // Posted to videoLayout's queue, so video preparation runs after this runnable rather than
        // inline.
        callback.activity.videoLayout.post(new PrepareVideoRunnable(callback.activity, callback.activity.videoUrl));
        c.e.b.a.a.z.a_2 interstitialAd = callback.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(callback.activity);
        }
        // The dialog closes on every path, with or without an ad.
        callback.activity.adProgressDialog.dismiss();
    }
}
