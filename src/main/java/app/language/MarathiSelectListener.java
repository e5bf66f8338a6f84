/*
 * On a click of the Marathi card, sets the shared language to Marathi with id "10" and refreshes
 * the activity's six video sections, unless Marathi is already current.
 */
package app.language;

import android.view.View;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.language;

  /**
   * Executes a series of UI state updates when a Marathi language tile is selected.
   */
  public final class MarathiSelectListener implements View.OnClickListener {
    public final language activity;

    public MarathiSelectListener(language activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      language activity = this.activity;
      // Because matches checks the full string, only an exact "10" counts as already selected; "1"
      // or "100" would still trigger the switch.
      if (!AppState.languageId.matches("10")) {
        activity.selectLanguage(R.id.cv_marathi);
        AppState.languageName = "Marathi";
        AppState.languageId = "10";
        activity.loadRomanticVideos("10");
        activity.loadFunnyVideos(AppState.languageId);
        activity.loadLoveVideos(AppState.languageId);
        activity.loadSadVideos(AppState.languageId);
        activity.loadAttitudeVideos(AppState.languageId);
        activity.loadLyricsVideos(AppState.languageId);
      }
    }
  }
