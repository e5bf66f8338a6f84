/*
 * Reads and writes int values in the private "click_counter" preferences file through static
 * helpers, so callers pass only a context and a key. saveInt uses apply, which updates the
 * in-memory values at once and writes to disk later, so a getInt right after it already sees the
 * new value.
 */
package app.language.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persists the shared click counter that decides when an interstitial is shown. A key that was
 * never written reads as 0.
 */
public class PreferenceHelper {

    private static final String PREFS_NAME = "click_counter";

    public static int getInt(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        preferences.edit().putInt(key, value).apply();
    }
}
