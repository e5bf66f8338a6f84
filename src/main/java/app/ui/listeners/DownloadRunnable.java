package app.ui.listeners;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

/**
 * Starts the video download, shows any loaded interstitial, then closes the ad progress dialog, in
 * that order.
 */
public final class DownloadRunnable implements Runnable {
    public final ViewActivity activity;
    public final int position;

    @Override
    public final void run() {
        ViewActivity activity = this.activity;
        int position = this.position;
        // requestPermissions returns at once. Up to Android 9 the write needs the grant, so the
        // download waits for the next tap; from Android 10 on the grant does not decide it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                activity.adProgressDialog.dismiss();
                return;
            }
        }
        activity.downloaddialog.show();
        // Saves into Downloads/<app_name> with video_id followed by VID.mp4, the same file
        // ShareClickListener shares.
        DownloadTask request = new DownloadTask(activity.videoURL, Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), activity.getString(R.string.app_name))), 0, 4096, 16384, 65536, 2000, true, 16, null, Utils.appendTwoStrings(new StringBuilder(), activity.video_id, "VID.mp4"), false, false, null, null, null);
        request.enqueue(new DownloadProgressListener(activity, position));
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
        activity.adProgressDialog.dismiss();
    }

    public DownloadRunnable(ViewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
