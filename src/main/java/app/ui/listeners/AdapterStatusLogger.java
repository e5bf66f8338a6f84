/*
 * Receives the ads SDK's initialization result and writes one debug line per adapter in its status
 * map. The class holds no state, so the single static instance can be passed wherever a completion
 * listener is needed.
 */
package app.ui.listeners;

import android.util.Log;

import com.dradario.video_status_wp.activity.Splashscreen;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

/**
 * One shared instance serves as the callback. Each adapter's name, description and latency are logged under
 * the "MyApp" tag.
 */
public final class AdapterStatusLogger
implements OnInitializationCompleteListener {
    public static final AdapterStatusLogger instance = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> map = initializationStatus.getAdapterStatusMap();
        // An empty status map logs nothing. Lines follow the key set's order, and each value is
        // fetched again by its key.
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String adapterName = iterator.next();
            AdapterStatus adapterStatus = map.get(adapterName);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.getDescription(), adapterStatus.getLatency()));
        }
    }
}
