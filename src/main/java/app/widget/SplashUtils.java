/*
 * A single static helper that sets a progress bar from a done/total pair of longs.
 */
package app.widget;

import android.widget.ProgressBar;

/**
 * Shows a byte count on a progress bar. The counts are longs, so the bar shows the share done
 * scaled to its own int max.
 */
public class SplashUtils {

    public static void updateProgress(ProgressBar bar, long offset, long total) {
        // Example: offset 512 and total 2048 give 0.25; with a max of 100 the bar is set to 25.
        final float percent = (float) offset / total;
        bar.setProgress((int) (percent * bar.getMax()));
    }
}
