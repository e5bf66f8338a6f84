package app.ui.listeners;

import android.util.Log;

import java.util.Map;

/** Logs the initialization status of each ad adapter. */
public final class AdapterStatusLogger2 implements c.e.b.a.a.x.c_2 {
    /**
     * One stateless instance is shared by every caller.
     */
    public static final AdapterStatusLogger2 instance = new AdapterStatusLogger2();

    @Override
    public final void a(c.e.b.a.a.x.b_2 initializationStatus) {
        Map<String, c.e.b.a.a.x.a_2> statusMap = initializationStatus.a();
        // Logs one line per adapter under the MyApp tag; an empty map logs nothing.
        for (String adapterClass : statusMap.keySet()) {
            c.e.b.a.a.x.a_2 status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.a(), status.b()));
        }

    }
}
