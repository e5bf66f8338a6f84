/*
 * An AsyncTask that keeps no reference to the activity passed in and whose background step returns
 * null at once, so running it does nothing beyond the task's own scheduling.
 */
package app.util;

import android.os.AsyncTask;

import com.dradario.video_status_wp.activity.HomeActivity;

/**
 * Background task that HomeActivity starts on creation. The ad unit ids were already fetched by
 * the splash screen into RemoteConfig, so nothing is left to do here.
 */
public class ConfigFetchTask extends AsyncTask<String, Void, Void> {

    public ConfigFetchTask(HomeActivity activity) {
    }

    @Override
    protected Void doInBackground(String... params) {
        return null;
    }
}
