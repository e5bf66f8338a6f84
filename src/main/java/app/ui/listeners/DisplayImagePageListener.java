package app.ui.listeners;

import android.os.Handler;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

import app.util.Utils;

/**
 * Only c does work: it takes n as an index into imageList. The methods a and b are left empty.
 */
public class DisplayImagePageListener implements b.a0.a.b_2.h_2 {
    public final DisplayImageActivity activity;

    @Override
    public void a(int n, float f, int n2) {
    }

    @Override
    public void b(int n) {
    }

    @Override
    public void c(int n) {
        // Keeps downloadUrl and imageId in step with the item at n, so later share and download
        // actions use it.
        this.activity.downloadUrl = this.activity.imageList.get(n).getUrl();
        this.activity.imageId = this.activity.imageList.get(n).getId();
        // On every seventh page, show the progress dialog and post a delayed task
        if (n % 7 == 0) {
            Handler handler = Utils.showDialogAndCreateHandler(this.activity.progressDialog);
            ImageDismissRunnable imageDismissRunnable = new ImageDismissRunnable(this);
            // Runs ImageDismissRunnable 1.5 s later. Positions 0, 7 and 14 all trigger it,
            // including the very first page.
            handler.postDelayed(imageDismissRunnable, 1500L);
        }
    }

    public DisplayImagePageListener(DisplayImageActivity displayImageActivity) {
        this.activity = displayImageActivity;
    }

}
