/*
 * Handles a tap on the Telugu card by highlighting it, storing Telugu's id and name in shared
 * AppState and reloading all six video categories.
 */
package app.language;

import android.view.View;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.language;

import java.util.Objects;

public final class TeluguLanguageClickListener implements View.OnClickListener
{
    public final language activity;

    public TeluguLanguageClickListener(final language activity) { this.activity = activity; }

    @Override public final void onClick(final View view)
    {
        final language context = this.activity;
        Objects.requireNonNull(context);

        // The block runs only when languageId is not exactly "5", so tapping the selected card
        // again triggers no reload.
        if (!AppState.languageId.matches("5")) {
            context.selectLanguage(R.id.cv_telugu);
            AppState.languageName = "Telugu";
            AppState.languageId = "5";
            // The literal "5" equals the id just stored.
            context.loadRomanticVideos("5");
            context.loadFunnyVideos(AppState.languageId);
            context.loadLoveVideos(AppState.languageId);
            context.loadSadVideos(AppState.languageId);
            context.loadAttitudeVideos(AppState.languageId);
            context.loadLyricsVideos(AppState.languageId);
        }
    }
}
