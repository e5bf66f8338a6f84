/*
 * Reacts to the Malayalam card by selecting it in the activity, recording "Malayalam" and id "7"
 * in AppState, and requesting fresh data for every video category under that id.
 */
package app.language;

import android.view.View;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.language;

  /**
   * Updates UI and reloads video sections for the selected Malayalam language.
   */
  public final class MalayalamSelectListener implements View.OnClickListener {
    public final language activity;

    public MalayalamSelectListener(language activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      language activity = this.activity;
      if (!AppState.languageId.matches("7")) {
        activity.selectLanguage(R.id.cv_malayalam);
        AppState.languageName = "Malayalam";
        AppState.languageId = "7";
        // The romantic loader gets the literal "7", which equals the just-stored
        // AppState.languageId, so all six loads use the same id.
        activity.loadRomanticVideos("7");
        activity.loadFunnyVideos(AppState.languageId);
        activity.loadLoveVideos(AppState.languageId);
        activity.loadSadVideos(AppState.languageId);
        activity.loadAttitudeVideos(AppState.languageId);
        activity.loadLyricsVideos(AppState.languageId);
      }
    }
  }
