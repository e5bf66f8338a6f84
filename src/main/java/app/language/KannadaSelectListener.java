/*
 * Makes Kannada, id "8", the current language on a card click, updating the highlighted card and
 * AppState before reloading the romantic, funny, love, sad, attitude and lyrics lists.
 */
package app.language;

import android.view.View;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.language;

  /**
   * Selects Kannada and reloads content lists accordingly.
   */
  public final class KannadaSelectListener implements View.OnClickListener {
    public final language activity;

    public KannadaSelectListener(language activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      language activity = this.activity;
      // Whole-string regex match against "8": for example, a current id of "8" skips everything,
      // while "18" or "2" proceeds.
      if (!AppState.languageId.matches("8")) {
        activity.selectLanguage(R.id.cv_kannada);
        AppState.languageName = "Kannada";
        AppState.languageId = "8";
        activity.loadRomanticVideos("8");
        activity.loadFunnyVideos(AppState.languageId);
        activity.loadLoveVideos(AppState.languageId);
        activity.loadSadVideos(AppState.languageId);
        activity.loadAttitudeVideos(AppState.languageId);
        activity.loadLyricsVideos(AppState.languageId);
      }
    }
  }
