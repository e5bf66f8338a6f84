/*
 * Handles DisplayImageActivity's WhatsApp share button. It closes the bottom sheet, then, if the
 * image id is recorded as saved and WhatsApp is installed, sends the stored JPEG through a
 * FileProvider URI with a store link as text. An image that is not saved is downloaded first
 * through downloadImage.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.DisplayImageActivity;

import java.io.File;

public final class ShareImageClickListener implements View.OnClickListener {

    public final DisplayImageActivity activity;

    public ShareImageClickListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DisplayImageActivity activity = this.activity;
        activity.bottomSheetDialog.dismiss();

        // The saved check uses the decimal string of imageId as its key.
        if (activity.databaseHelper.isSaved(String.valueOf(activity.imageId))) {
            if (activity.isPackageInstalled("com.whatsapp")) {
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder pathBuilder = new StringBuilder();
                Utils.appendActivityString(activity, R.string.app_name, pathBuilder, "/");
                // Relative path under Downloads, built from app_name, imageId and the IMAGE.jpg
                // suffix with the same helpers ShareOptionClickListener uses.
                String fileName = Utils.appendIntAndString(pathBuilder, activity.imageId, "IMAGE.jpg");
                File file = new File(directory, fileName);
                // The FileProvider authority is the package name, so it must match the provider
                // declared for the app, or getUriForFile throws IllegalArgumentException. The read
                // grant lets WhatsApp open the content URI.
                Intent sharingIntent = Utils.buildIntentWithFlags("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.putExtra("android.intent.extra.TEXT", Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
                sharingIntent.setPackage("com.whatsapp");
                activity.startActivity(sharingIntent);
            } else {
                Toast.makeText(activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            }
        } else {
            // Passes 1, the same value ShareOptionClickListener handles as the WhatsApp option.
            activity.downloadImage(1);
        }
    }
}
