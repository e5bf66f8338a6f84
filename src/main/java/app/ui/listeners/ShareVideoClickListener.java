/*
 * Handles the video share button in ViewActivity. If the helper reports the current video_id as
 * downloaded and WhatsApp is installed, it sends the stored MP4 through a FileProvider URI with a
 * store link. A video that is not downloaded goes to showAdThen(1) instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import java.io.File;

public final class ShareVideoClickListener implements View.OnClickListener {

    public final ViewActivity activity;

    public ShareVideoClickListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewActivity activity = this.activity;
        // DownloadProgressListener inserts rows with this video_id into tbl_download_video when a
        // download completes.
        if (activity.helper.isDownloaded(activity.video_id)) {
            PackageManager manager = activity.getPackageManager();
            boolean found;
            // getPackageInfo throws NameNotFoundException when the package is absent, so the catch
            // is what sets found to false.
            try {
                manager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                found = false;
            }
            if (found) {
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder pathBuilder = new StringBuilder();
                Utils.appendViewActivityString(activity, R.string.app_name, pathBuilder, "/");
                // Same helper calls as the path DownloadProgressListener builds, so the name
                // resolves to the saved VID.mp4 under Downloads.
                String fileName = Utils.appendTwoStrings(pathBuilder, activity.video_id, "VID.mp4");
                File file = new File(directory, fileName);
                Intent sharingIntent = Utils.buildIntentWithFlags("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.putExtra("android.intent.extra.TEXT", Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
                sharingIntent.setPackage("com.whatsapp");
                activity.startActivity(sharingIntent);
            } else {
                Toast.makeText(activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            }
        } else {
            activity.showAdThen(1);
        }
    }
}
