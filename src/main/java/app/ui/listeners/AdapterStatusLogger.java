package app.ui.listeners;

import android.util.Log;

import com.dradario.video_status_wp.activity.Splashscreen;

import java.util.Iterator;
import java.util.Map;

/**
 * One shared instance serves as the callback. Each adapter's name, a() and b() are logged under
 * the "MyApp" tag.
 */
public final class AdapterStatusLogger
implements c.e.b.a.a.x.c_2 {
    public static final AdapterStatusLogger instance = new AdapterStatusLogger();

    @Override
    public final void a(c.e.b.a.a.x.b_2 initializationStatus) {
        int n = Splashscreen.defaultIndex;
        Map<String, c.e.b.a.a.x.a_2> map = initializationStatus.a();
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String adapterName = iterator.next();
            c.e.b.a.a.x.a_2 adapterStatus = map.get(adapterName);
            // b() is boxed to match the %d specifier in the format string.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.a(), Integer.valueOf(adapterStatus.b())));
        }
    }
}
