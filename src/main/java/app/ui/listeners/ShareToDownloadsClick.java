/*
 * Closes the bottom sheet and, if the current image is recorded as saved, sends its file from the
 * public Downloads directory through a plain SEND intent. Otherwise it calls downloadImage with
 * code 5.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.DisplayImageActivity;

import java.io.File;

public final class ShareToDownloadsClick
implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public ShareToDownloadsClick(DisplayImageActivity displayImageActivity) {
        this.activity = displayImageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bottomSheetDialog.dismiss();
        if (this.activity.databaseHelper.isSaved(String.valueOf(this.activity.imageId))) {
            DisplayImageActivity displayImageActivity = this.activity;
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            StringBuilder builder = new StringBuilder();
            Utils.appendActivityString(displayImageActivity, R.string.app_name, builder, "/");
            // The name parts are the app_name string, "/", imageId and "IMAGE.jpg", resolved
            // against the Downloads directory.
            String fileName = Utils.appendIntAndString(builder, displayImageActivity.imageId, "IMAGE.jpg");
            File file = new File(downloadsDir, fileName);
            Uri uri = FileProvider.getUriForFile(displayImageActivity.getApplicationContext(), displayImageActivity.getPackageName(), file);
            Intent intent = Utils.buildIntentWithFlags("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The text extra adds a store details link ending in this app's package name.
            intent.putExtra("android.intent.extra.TEXT", Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=").append(displayImageActivity.getPackageName()).toString());
            displayImageActivity.startActivity(intent);
            return;
        }
        this.activity.downloadImage(5);
    }
}
