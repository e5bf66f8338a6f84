/*
 * Shares the downloaded video from the card shown after a download, picking the target by
 * shareType: 1 for WhatsApp, 3 for Instagram, 6 for Facebook, and 4 or 5 for a system chooser.
 * Every branch points at the same file, Downloads/<app_name>/<video_id>VID.mp4, passes it as a
 * FileProvider URI with the package name as authority, and adds the store link as text. Any other
 * type shares nothing, but the card is still hidden, playback resumed and downloaddialog
 * dismissed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * The progress listener is used only for its activity, which supplies the video id, the
     * dialogs and the card.
     */
    public final DownloadProgressListener holder;
    /**
     * Selects the branch below; 2, or any value outside 1, 3, 4, 5 and 6, falls through with no
     * share.
     */
    public final int shareType;

    @Override
    public final void onClick(View view) {
        DownloadProgressListener downloadProgressListener = this.holder;
        int type = this.shareType;
        // Hiding the card and calling resumePlayback() happen before the type check, so they run for every
        // type.
        downloadProgressListener.activity.cv_yes.setVisibility(View.GONE);
        // mVideoView is a static field on ViewActivity, so this resumes whatever video that field
        // holds.
        ViewActivity.mVideoView.resumePlayback();
        if (type == 1) {
            // When the app is not installed, only a toast appears and the file is not offered to
            // any other app.
            if (!ViewActivity.isAppInstalled(downloadProgressListener.activity, "com.whatsapp")) {
                Toast.makeText(downloadProgressListener.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            } else {
                // The path must match where DownloadRunnable saves:
                // Downloads/<app_name>/<video_id>VID.mp4. A video_id of "abc" gives abcVID.mp4.
                downloadProgressListener.activity.startActivity(Utils.buildIntentWithFlags("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(downloadProgressListener.activity.getApplicationContext(), downloadProgressListener.activity.getPackageName(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), downloadProgressListener.activity.getString(R.string.app_name) + "/" + downloadProgressListener.activity.video_id + "VID.mp4")), Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + downloadProgressListener.activity.getPackageName()).setPackage("com.whatsapp"));
            }
        } else if (type == 3) {
            if (!ViewActivity.isAppInstalled(downloadProgressListener.activity, "com.instagram.android")) {
                Toast.makeText(downloadProgressListener.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            } else {
                // This intent comes from buildIntentWithData and passes no flag argument, unlike
                // the WhatsApp branch's buildIntentWithFlags call.
                downloadProgressListener.activity.startActivity(Utils.buildIntentWithData("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(downloadProgressListener.activity.getApplicationContext(), downloadProgressListener.activity.getPackageName(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), downloadProgressListener.activity.getString(R.string.app_name) + "/" + downloadProgressListener.activity.video_id + "VID.mp4"))).putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + downloadProgressListener.activity.getPackageName()).setPackage("com.instagram.android"));
            }
        } else if (type == 4) {
            // Types 4 and 5 build the same chooser intent; type 5 differs only in the toast that
            // follows.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), downloadProgressListener.activity.getString(R.string.app_name) + "/" + downloadProgressListener.activity.video_id + "VID.mp4");
            // getUriForFile turns the file into a content URI under the package-name authority,
            // and it throws if that provider's configured paths do not cover the file.
            Intent shareIntent = Utils.buildIntentWithData("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(downloadProgressListener.activity.getApplicationContext(), downloadProgressListener.activity.getPackageName(), file));
            shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + downloadProgressListener.activity.getPackageName());
            downloadProgressListener.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (type == 5) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), downloadProgressListener.activity.getString(R.string.app_name) + "/" + downloadProgressListener.activity.video_id + "VID.mp4");
            Intent shareIntent = Utils.buildIntentWithData("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(downloadProgressListener.activity.getApplicationContext(), downloadProgressListener.activity.getPackageName(), file));
            shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + downloadProgressListener.activity.getPackageName());
            downloadProgressListener.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
            // The toast appears right after the chooser starts, not when the share finishes.
            Toast.makeText(downloadProgressListener.activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
        } else if (type == 6) {
            // Same shape as the Instagram branch, restricted to com.facebook.katana with
            // setPackage.
            if (!ViewActivity.isAppInstalled(downloadProgressListener.activity, "com.facebook.katana")) {
                Toast.makeText(downloadProgressListener.activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
            } else {
                downloadProgressListener.activity.startActivity(Utils.buildIntentWithData("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(downloadProgressListener.activity.getApplicationContext(), downloadProgressListener.activity.getPackageName(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), downloadProgressListener.activity.getString(R.string.app_name) + "/" + downloadProgressListener.activity.video_id + "VID.mp4"))).putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + downloadProgressListener.activity.getPackageName()).setPackage("com.facebook.katana"));
            }
        }
        // Reached after every branch, including the missing-app toasts, so the download dialog
        // closes however the share went.
        downloadProgressListener.activity.downloaddialog.dismiss();
    }

    public ShareClickListener(DownloadProgressListener downloadProgressListener, int type) {
        this.holder = downloadProgressListener;
        this.shareType = type;
    }
}
