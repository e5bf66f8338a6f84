/*
 * Click handler that hands a view tap to MemesActivity's onBackPressed, giving the on-screen
 * button the same effect as the back key.
 */
package app.ui.listeners;

import android.view.View;

import com.dradario.video_status_wp.activity.MemesActivity;

public final class MemesBackClick
implements View.OnClickListener {
    public final MemesActivity activity;

    public MemesBackClick(MemesActivity memesActivity) {
        this.activity = memesActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
