/*
 * Forwards a click on any view it is attached to into the activity's onBackPressed, so that view
 * acts like pressing back.
 */
package app.language;

import android.view.View;

import com.dradario.video_status_wp.language;

  /**
   * Back-press listener
   */
  public final class BackPressListener implements View.OnClickListener {
    public final language activity;

    public BackPressListener(language activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      this.activity.onBackPressed();
    }
  }
