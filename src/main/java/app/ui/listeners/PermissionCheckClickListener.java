package app.ui.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.Utils;

import app.util.ConnectionUtils;
import app.language.util.PreferenceHelper;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.HomeActivity;
import com.dradario.video_status_wp.activity.MainActivity;

/**
 * Checks the storage permission and the connection before opening MainActivity;
 * every second open is delayed behind the progress dialog.
 */
public final class PermissionCheckClickListener implements android.view.View.OnClickListener {
    public final HomeActivity activity;

    public PermissionCheckClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Below API 23 (M) the permission is granted at install, and ContextCompat reports it so.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            if (ConnectionUtils.isConnected(activity)) {

                    Intent shotsintent = new Intent(activity.getApplicationContext(), MainActivity.class);

                // Even clickCount shows the progress dialog and starts after 1500 ms; odd
                // starts at once. Example: 0 delays, 1 does not, 2 delays.
                if (activity.clickCount%2==0) {
                    Handler handler = Utils.showDialogAndCreateHandler(activity.progressDialog);
                    int delay = 1500;
                    handler.postDelayed(new HomeIntentRunnable(activity, shotsintent), delay);
                }else{
                    activity.startActivity(shotsintent);
                }
                // The counter advances right after scheduling, so the next click alternates
                // even if the delayed start has not run yet.
                ++ activity.clickCount;
                // Saved under the preference_file_key name so the alternation continues across
                // restarts.
                PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), activity.clickCount);


            } else {
                Toast.makeText(activity, "Please Connected Internet", Toast.LENGTH_LONG).show();

            }
        } else {
            // Without the permission, the connection check and the counter are never reached.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
