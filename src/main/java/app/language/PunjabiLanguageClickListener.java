/*
 * Handles a tap on the Punjabi card by highlighting it, storing Punjabi's id and name in shared
 * AppState and reloading all six video categories.
 */
package app.language;

import android.view.View;

import app.state.AppState;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.language;

import java.util.Objects;

public final class PunjabiLanguageClickListener implements View.OnClickListener
{
    public final language activity;

    public PunjabiLanguageClickListener(final language activity) { this.activity = activity; }

    @Override public final void onClick(final View view)
    {
        final language context = this.activity;
        Objects.requireNonNull(context);

        // When languageId is already exactly "3", the selection and the loaded lists are left
        // untouched.
        if (!AppState.languageId.matches("3")) {
            context.selectLanguage(R.id.cv_punjabi);
            AppState.languageName = "Punjabi";
            AppState.languageId = "3";
            // The literal "3" equals the id stored just above, so every loader gets the same id.
            context.loadRomanticVideos("3");
            context.loadFunnyVideos(AppState.languageId);
            context.loadLoveVideos(AppState.languageId);
            context.loadSadVideos(AppState.languageId);
            context.loadAttitudeVideos(AppState.languageId);
            context.loadLyricsVideos(AppState.languageId);
        }
    }
}
