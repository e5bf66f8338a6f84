/*
 * Switches the shared language to Gujarati, id "2", when its card is clicked: the card is
 * highlighted, AppState is updated, then six category lists are reloaded.
 */
package app.language;

import android.view.View;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.language;

  /**
   * Click listener for Gujarati language card selection.
   */
  public final class GujaratiSelectListener implements View.OnClickListener {
    public final language activity;

    public GujaratiSelectListener(language activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      language activity = this.activity;
      if (!AppState.languageId.matches("2")) {
        activity.selectLanguage(R.id.cv_gujarati);
        AppState.languageName = "Gujarati";
        // The id must be stored before the loaders run, since five of the six read
        // AppState.languageId rather than a literal.
        AppState.languageId = "2";
        activity.loadRomanticVideos("2");
        activity.loadFunnyVideos(AppState.languageId);
        activity.loadLoveVideos(AppState.languageId);
        activity.loadSadVideos(AppState.languageId);
        activity.loadAttitudeVideos(AppState.languageId);
        activity.loadLyricsVideos(AppState.languageId);
      }
    }
  }
