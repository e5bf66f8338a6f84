/*
 * Handles a tap on the Hindi card: unless id "1" is already selected, it highlights the card,
 * stores Hindi's id and name in shared AppState and reloads all six video categories.
 */
package app.language;

import android.view.View;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.language;

import java.util.Objects;

public final class HindiLanguageClickListener implements View.OnClickListener
{
    public final language activity;

    public HindiLanguageClickListener(final language activity) { this.activity = activity; }

    @Override public final void onClick(final View view)
    {
        final language context = this.activity;
        Objects.requireNonNull(context);

        if (!AppState.languageId.matches("1")) {
            context.selectLanguage(R.id.cv_hindi);
            AppState.languageId = "1";
            AppState.languageName = "Hindi";
            // Each loader receives AppState.languageId, which is "1" only because it was assigned
            // above; moving these calls earlier would reload the old language.
            context.loadRomanticVideos(AppState.languageId);
            context.loadFunnyVideos(AppState.languageId);
            context.loadLoveVideos(AppState.languageId);
            context.loadSadVideos(AppState.languageId);
            context.loadAttitudeVideos(AppState.languageId);
            context.loadLyricsVideos(AppState.languageId);
        }
    }
}
