package app.ui.listeners;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

import app.util.Utils;

/**
 * Only onPageSelected does work: it takes n as an index into wallpaperArrayList. The other two methods are left empty.
 */
public class DisplayImagePageListener implements ViewPager.OnPageChangeListener {
    public final DisplayImageActivity activity;

    @Override
    public void onPageScrolled(int n, float f, int n2) {
    }

    @Override
    public void onPageScrollStateChanged(int n) {
    }

    @Override
    public void onPageSelected(int n) {
        // Keeps downloadUrl and imageId in step with the item at n, so later share and download
        // actions use it.
        this.activity.url = this.activity.wallpaperArrayList.get(n).getWallpaperUrl();
        this.activity.imageId = this.activity.wallpaperArrayList.get(n).getWallpaperId();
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
