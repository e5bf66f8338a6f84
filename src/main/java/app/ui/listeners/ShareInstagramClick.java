/*
 * Sends the current image to one fixed app package when the database reports it saved and that
 * package is installed, and shows a long toast when it is not installed. An unsaved image goes to
 * downloadImage with code 3.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.DisplayImageActivity;

import java.io.File;

public final class ShareInstagramClick
implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public ShareInstagramClick(DisplayImageActivity displayImageActivity) {
        this.activity = displayImageActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.databaseHelper.isSaved(String.valueOf(this.activity.imageId))) {
            // The install check comes first, so the package-restricted intent below has an app to
            // go to.
            if (this.activity.isPackageInstalled("com.instagram.android")) {
                DisplayImageActivity displayImageActivity = this.activity;
                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder builder = new StringBuilder();
                Utils.appendActivityString(displayImageActivity, R.string.app_name, builder, "/");
                String fileName = Utils.appendIntAndString(builder, displayImageActivity.imageId, "IMAGE.jpg");
                File file = new File(downloadsDir, fileName);
                // The authority is the package name; FileProvider throws IllegalArgumentException
                // when no provider with that authority covers the file's directory.
                Uri uri = FileProvider.getUriForFile(displayImageActivity.getApplicationContext(), displayImageActivity.getPackageName(), file);
                Intent intent = Utils.buildIntentWithFlags("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT", Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=").append(displayImageActivity.getPackageName()).toString());
                // setPackage confines the SEND to that one package instead of letting the user
                // pick a target.
                intent.setPackage("com.instagram.android");
                displayImageActivity.startActivity(intent);
            } else {
                Toast.makeText(this.activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            }
        } else {
            this.activity.downloadImage(3);
        }
    }
}
