/*
 * Wraps one private SharedPreferences file. putString writes with apply, and getString reads back
 * with an empty-string default.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Local store of the ad unit ids. The splash screen copies them here from Firebase Remote Config;
 * the ad loaders read them back. A key that was never written reads as "".
 */
public class RemoteConfig {

    private static final String PREFS_NAME = "remote_config";

    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but the new value is visible to getString in
        // this process straight away.
        preferences.edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }
}
