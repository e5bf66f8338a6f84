package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.language.util.PreferenceHelper;
import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.language;

public final class LanguageOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Every other click shows the ad dialog before opening the screen
        if (mainActivity.clickCount % 2 == 0) {
            // Even counts show the dialog and open the language screen 1500 ms later with the ad.
            // Odd counts open it at once.
            Utils.showDialogAndCreateHandler(mainActivity.progressDialog).postDelayed(new LanguageOpenRunnable(mainActivity), 1500);
        } else {
            mainActivity.startActivity(new Intent(mainActivity.currentActivity,language.class));
        }
        // Shares clickCount and its saved value with MemesOpenClickListener, so either button
        // advances the same count.
        mainActivity.clickCount++;
        PreferenceHelper.saveInt(mainActivity, mainActivity.getString(R.string.preference_file_key), mainActivity.clickCount);
    }

    public LanguageOpenClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
