package app.ui.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.DisplayImageActivity.ImageDownloadListener;

import java.io.File;

/**
 * Handle actions after a sharing option is chosen
 */
public final class ShareOptionClickListener implements View.OnClickListener {

    /**
     * Holder whose activity field provides the card, the dialog, imageId and the package checks.
     */
    public final ImageDownloadListener parent;

    /**
     * Option codes: 1 WhatsApp, 3 Instagram, 4 chooser, 5 chooser plus a toast, 6 Facebook. Any
     * other value shares nothing and only hides the card and dismisses the dialog.
     */
    public final int option;

    public ShareOptionClickListener(ImageDownloadListener parent, int option) {
        this.parent = parent;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        ImageDownloadListener parent = this.parent;
        int option = this.option;

        // Hidden before branching, so the card goes away even when the target app is missing.
        parent.activity.cv_yes.setVisibility(View.GONE);
        if (option == 1) {
            // Checked before building the intent. If the app is missing, only the toast is shown
            // and setPackage is never reached.
            if (!parent.activity.isPackageInstalled("com.whatsapp")) {
                Toast.makeText(parent.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            } else {
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder pathBuilder = new StringBuilder();
                Utils.appendActivityString(parent.activity, R.string.app_name, pathBuilder, "/");
                // Relative file name built from app_name, imageId and the IMAGE.jpg suffix,
                // resolved against the public Downloads directory.
                String fileName = Utils.appendIntAndString(pathBuilder, parent.activity.imageId, "IMAGE.jpg");
                File file = new File(directory, fileName);
                // Only the WhatsApp branch builds its intent with buildIntentWithFlags and an
                // explicit read grant on the URI.
                Intent sharingIntent = Utils.buildIntentWithFlags("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(parent.activity.getApplicationContext(), parent.activity.getPackageName(), file), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.putExtra("android.intent.extra.TEXT", Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=").append(parent.activity.getPackageName()).toString());
                sharingIntent.setPackage("com.whatsapp");
                parent.activity.startActivity(sharingIntent);
            }
        } else if (option == 3) {
            // Instagram is checked by its package name, and the intent is then sent to that
            // package only.
            if (!parent.activity.isPackageInstalled("com.instagram.android")) {
                Toast.makeText(parent.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            } else {
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder pathBuilder = new StringBuilder();
                Utils.appendActivityString(parent.activity, R.string.app_name, pathBuilder, "/");
                String fileName = Utils.appendIntAndString(pathBuilder, parent.activity.imageId, "IMAGE.jpg");
                File file = new File(directory, fileName);
                // Built through buildIntentWithData, which takes no flags argument.
                Intent sharingIntent = Utils.buildIntentWithData("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(parent.activity.getApplicationContext(), parent.activity.getPackageName(), file));
                // The link text comes from a plain StringBuilder here, but it reads the same as in
                // the other branches.
                sharingIntent.putExtra("android.intent.extra.TEXT", new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(parent.activity.getPackageName()).toString());
                sharingIntent.setPackage("com.instagram.android");
                parent.activity.startActivity(sharingIntent);
            }
        } else if (option == 4) {
            // Options 4 and 5 need no package check, because the chooser lists any app that
            // accepts the intent.
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            StringBuilder pathBuilder = new StringBuilder();
            Utils.appendActivityString(parent.activity, R.string.app_name, pathBuilder, "/");
            String fileName = Utils.appendIntAndString(pathBuilder, parent.activity.imageId, "IMAGE.jpg");
            File file = new File(directory, fileName);
            Intent sharingIntent = Utils.buildIntentWithData("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(parent.activity.getApplicationContext(), parent.activity.getPackageName(), file));
            sharingIntent.putExtra("android.intent.extra.TEXT", Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=").append(parent.activity.getPackageName()).toString());
            // createChooser wraps the intent, so the user picks the target and no setPackage is
            // applied.
            parent.activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } else if (option == 5) {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            StringBuilder pathBuilder = new StringBuilder();
            Utils.appendActivityString(parent.activity, R.string.app_name, pathBuilder, "/");
            String fileName = Utils.appendIntAndString(pathBuilder, parent.activity.imageId, "IMAGE.jpg");
            File file = new File(directory, fileName);
            Intent sharingIntent = Utils.buildIntentWithData("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(parent.activity.getApplicationContext(), parent.activity.getPackageName(), file));
            sharingIntent.putExtra("android.intent.extra.TEXT", Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=").append(parent.activity.getPackageName()).toString());
            parent.activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            // The toast appears as soon as the chooser is launched, whatever the user then picks.
            Toast.makeText(parent.activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
        } else if (option == 6) {
            // Facebook is checked by its package name before the intent is built.
            if (!parent.activity.isPackageInstalled("com.facebook.katana")) {
                Toast.makeText(parent.activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
            } else {
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder pathBuilder = new StringBuilder();
                Utils.appendActivityString(parent.activity, R.string.app_name, pathBuilder, "/");
                String fileName = Utils.appendIntAndString(pathBuilder, parent.activity.imageId, "IMAGE.jpg");
                File file = new File(directory, fileName);
                Intent sharingIntent = Utils.buildIntentWithData("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(parent.activity.getApplicationContext(), parent.activity.getPackageName(), file));
                sharingIntent.putExtra("android.intent.extra.TEXT", Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=").append(parent.activity.getPackageName()).toString());
                sharingIntent.setPackage("com.facebook.katana");
                parent.activity.startActivity(sharingIntent);
            }
        }
        // Runs after every branch, including the ones that only showed an install toast.
        parent.activity.dialog.dismiss();
    }
}
