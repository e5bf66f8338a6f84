/*
 * Handles a click on the Bhojpuri card by marking it selected, storing name and id "9" in the
 * shared AppState fields, and reloading all six video categories for that id.
 */
package app.language;

import android.view.View;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.language;

  /**
   * Performs language selection and data refresh once "Bhojpuri" is clicked.
   */
  public final class BhojpuriSelectListener implements View.OnClickListener {
    public final language activity;

    public BhojpuriSelectListener(language activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      language activity = this.activity;
      // matches needs the whole id to be "9", so clicking while Bhojpuri is already current skips
      // the reload entirely.
      if (!AppState.languageId.matches("9")) {
        activity.selectLanguage(R.id.cv_bhojpuri);
        AppState.languageName = "Bhojpuri";
        AppState.languageId = "9";
        activity.loadRomanticVideos("9");
        activity.loadFunnyVideos(AppState.languageId);
        activity.loadLoveVideos(AppState.languageId);
        activity.loadSadVideos(AppState.languageId);
        activity.loadAttitudeVideos(AppState.languageId);
        activity.loadLyricsVideos(AppState.languageId);
      }
    }
  }
