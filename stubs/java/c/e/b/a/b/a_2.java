// Stand-in for the ads SDK's internal log helper that the inlined native-ad blocks call:
// P3 logs a warning, z3 an error.
package c.e.b.a.b;

import android.util.Log;

public class a_2 {

    public static void P3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void z3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
