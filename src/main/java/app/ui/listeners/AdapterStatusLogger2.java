/*
 * Writes one debug log line per ad adapter once the Mobile Ads SDK reports that initialization is
 * complete. A single shared instance serves as the listener because the class keeps no state.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/** Logs the initialization status of each ad adapter. */
public final class AdapterStatusLogger2 implements OnInitializationCompleteListener {
    /**
     * Shared instance with no state; pass it wherever an initialization listener is needed rather
     * than constructing a new one.
     */
    public static final AdapterStatusLogger2 instance = new AdapterStatusLogger2();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            // Each map key is the adapter's class name, and its status supplies the description
            // and integer latency for the log line.
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
        }

    }
}
