/*
 * Closes the bottom sheet, then shares the current image to one fixed app package when the
 * database reports it saved. Otherwise it calls downloadImage with code 4 and returns without
 * sharing.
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

public final class ShareFacebookDirectClick
implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public ShareFacebookDirectClick(DisplayImageActivity displayImageActivity) {
        this.activity = displayImageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bottomSheetDialog.dismiss();
        if (this.activity.databaseHelper.isSaved(String.valueOf(this.activity.imageId))) {
            DisplayImageActivity displayImageActivity = this.activity;
            // The file is looked up in the public Downloads directory under a name built from the
            // app_name string, "/", imageId and "IMAGE.jpg".
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            StringBuilder builder = new StringBuilder();
            Utils.appendActivityString(displayImageActivity, R.string.app_name, builder, "/");
            String fileName = Utils.appendIntAndString(builder, displayImageActivity.imageId, "IMAGE.jpg");
            File file = new File(downloadsDir, fileName);
            Uri uri = FileProvider.getUriForFile(displayImageActivity.getApplicationContext(), displayImageActivity.getPackageName(), file);
            // The read grant flag lets the receiving app open the content URI produced above.
            Intent intent = Utils.buildIntentWithFlags("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The text extra carries a store details link ending in this app's package name.
            intent.putExtra("android.intent.extra.TEXT", Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=").append(displayImageActivity.getPackageName()).toString());
            intent.setPackage("com.facebook.katana");
            displayImageActivity.startActivity(intent);
            // Returning here limits the download call below to the unsaved case.
            return;
        }
        this.activity.downloadImage(4);
    }
}
