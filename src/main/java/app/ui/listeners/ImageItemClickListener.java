package app.ui.listeners;

import android.content.Intent;

import app.language.util.PreferenceHelper;
import app.ui.adapter.ImageListAdapter;
import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.DisplayImageActivity;

/**
 * Opens a tapped image. It shares the activity's clickCount counter with the parity check below.
 */
public final class ImageItemClickListener implements ImageListAdapter.ImageClickListener {
    public final ImageListCallback holder;



    @Override
    public final void onImageClick(int position) {
        ImageListCallback callback = this.holder;
        // Every other click shows the ad dialog before opening the image
        if (callback.activity.clickCount % 2 == 0) {
            // Even counts (0, 2, 4) open the image 1000 ms later through ShowImageRunnable. Odd
            // counts open it at once.
            Utils.showDialogAndCreateHandler(callback.activity.progressDialog).postDelayed(new ShowImageRunnable(callback, position), 1000);
        } else {
            callback.activity.startActivity(new Intent(callback.activity, DisplayImageActivity.class).putExtra("position", position).putExtra("Array", callback.activity.wallpaperList));
        }
        // The count is raised and saved on every click. After int overflow, Java's % gives -1 for
        // odd negatives, so the parity still alternates.
        callback.activity.clickCount++;
        PreferenceHelper.saveInt(callback.activity, callback.activity.getString(R.string.preference_file_key), callback.activity.clickCount);
    }

    public ImageItemClickListener(ImageListCallback callback) {
        this.holder = callback;
    }
}
