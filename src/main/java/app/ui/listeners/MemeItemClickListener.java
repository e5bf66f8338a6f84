/*
 * Decides, for each thumbnail tap in MemesActivity, whether DisplayImageActivity opens at once or
 * through DelayedImageOpener. It then advances and saves the shared tap counter.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;

import app.language.util.PreferenceHelper;
import app.ui.adapter.ImageListAdapter;
import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.DisplayImageActivity;
import com.dradario.video_status_wp.activity.MemesActivity;

/**
 * Handles meme thumbnail taps. The persisted counter clickCount picks between a delayed open and a
 * direct open.
 */
public final class MemeItemClickListener
implements ImageListAdapter.ImageClickListener {
    public final MemesFetchCallback owner;

    public MemeItemClickListener(MemesFetchCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onImageClick(int position) {
        // Every second tap opens the image after a delay, showing the interstitial
        if (this.owner.activity.clickCount % 2 == 0) {
            // This branch is reached for counts 0, 2, 4 and so on; the test reads the count before
            // the increment below.
            Handler handler = Utils.showDialogAndCreateHandler(this.owner.activity.progressDialog);
            DelayedImageOpener delayedImageOpener = new DelayedImageOpener(this.owner, position);
            // DelayedImageOpener runs one second later and opens the image with the same
            // "position" and "Array" extras as the direct branch.
            handler.postDelayed(delayedImageOpener, 1000L);
        } else {
            this.owner.activity.startActivity(new Intent(this.owner.activity, DisplayImageActivity.class).putExtra("position", position).putExtra("Array", this.owner.activity.memeList));
        }
        MemesActivity memesActivity = this.owner.activity;
        // The alternation holds even after overflow: Integer.MAX_VALUE is odd and wraps to
        // MIN_VALUE, which % 2 maps to 0, while odd negatives give -1, not 0.
        ++memesActivity.clickCount;
        PreferenceHelper.saveInt(memesActivity, memesActivity.getString(R.string.preference_file_key), this.owner.activity.clickCount);
    }
}
