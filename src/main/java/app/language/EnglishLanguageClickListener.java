/*
 * Handles a tap on the English card: unless English, id "4", is already selected, it records that
 * id and name in shared AppState, highlights the card and reloads all six video categories for it.
 */
package app.language;

import android.view.View;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.language;

import java.util.Objects;

public final class EnglishLanguageClickListener implements View.OnClickListener
{
    public final language activity;

    public EnglishLanguageClickListener(final language activity) { this.activity = activity; }

    @Override public final void onClick(final View view)
    {
        final language context = this.activity;
        Objects.requireNonNull(context);

        // matches compares the whole string against "4", so a repeat click on English does
        // nothing; a null languageId would throw here.
        if (!AppState.languageId.matches("4")) {
            AppState.languageId = "4";
            context.selectLanguage(R.id.cv_english);
            AppState.languageName = "English";
            context.loadFunnyVideos(AppState.languageId);
            context.loadLoveVideos(AppState.languageId);
            context.loadSadVideos(AppState.languageId);
            context.loadAttitudeVideos(AppState.languageId);
            context.loadLyricsVideos(AppState.languageId);
            context.loadRomanticVideos(AppState.languageId);
        }
    }
}
