package app.ui.listeners;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.dradario.video_status_wp.activity.DisplayImageActivity;

import app.util.Utils;

/**
 * Only onPageSelected does work: it takes position as an index into wallpaperArrayList. The other two methods are left empty.
 */
public class DisplayImagePageListener implements ViewPager.OnPageChangeListener {
    public final DisplayImageActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps url and imageId in step with the item at position, so later share and download
        // actions use it.
        this.activity.url = this.activity.wallpaperArrayList.get(position).getWallpaperUrl();
        this.activity.imageId = this.activity.wallpaperArrayList.get(position).getWallpaperId();
        // On every seventh page, show the progress dialog and post a delayed task
        if (position % 7 == 0) {
            Handler handler = Utils.showDialogAndCreateHandler(this.activity.progressDialog);
            DisplayImageAdRunnable imageDismissRunnable = new DisplayImageAdRunnable(this);
            // Runs DisplayImageAdRunnable 1.5 s later. Positions 0, 7 and 14 all trigger it,
            // including the very first page.
            handler.postDelayed(imageDismissRunnable, 1500L);
        }
    }

    public DisplayImagePageListener(DisplayImageActivity displayImageActivity) {
        this.activity = displayImageActivity;
    }

}
