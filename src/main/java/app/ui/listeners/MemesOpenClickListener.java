package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.language.util.PreferenceHelper;
import app.util.Utils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.activity.MemesActivity;

public final class MemesOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Every other click shows the ad dialog before opening the screen
        if (mainActivity.clickCount % 2 == 0) {
            // Even counts show the dialog and open MemesActivity 1500 ms later with the ad. Odd
            // counts open it at once.
            Utils.showDialogAndCreateHandler(mainActivity.progressDialog).postDelayed(new OpenMemesRunnable(mainActivity), 1500);
        } else {
            mainActivity.startActivity(new Intent(mainActivity.currentActivity,MemesActivity.class));
        }
        // clickCount is shared with LanguageOpenClickListener, so clicks on either button advance
        // one counter.
        mainActivity.clickCount++;
        PreferenceHelper.saveInt(mainActivity, mainActivity.getString(R.string.preference_file_key), mainActivity.clickCount);
    }

    public MemesOpenClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
