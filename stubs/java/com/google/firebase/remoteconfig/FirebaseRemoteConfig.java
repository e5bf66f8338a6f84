// Stand-in for Firebase Remote Config's FirebaseRemoteConfig. The config server's data is the
// class-path file remote-config.properties: fetchAndActivate reads it on the main looper (unless
// the last fetch is newer than the minimum fetch interval) and makes it the active values;
// getString reads an active value, "" for an unknown key.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final String SERVER_DATA = "remote-config.properties";
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Properties active = new Properties();
    private long lastFetchMillis = -1;

    /**
     * Needs no FirebaseApp, whereas the SDK's getInstance throws IllegalStateException when the
     * default FirebaseApp is not initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            long now = System.currentTimeMillis();
            if (lastFetchMillis >= 0 && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) {
                result.setResult(false);
                return;
            }
            try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SERVER_DATA)) {
                if (in == null) {
                    throw new FileNotFoundException(SERVER_DATA);
                }
                Properties fetched = new Properties();
                fetched.load(in);
                lastFetchMillis = now;
                boolean changed = !fetched.equals(active);
                active = fetched;
                result.setResult(changed);
            } catch (IOException e) {
                // A missing or unreadable file fails the task with an IOException, not a
                // FirebaseRemoteConfigException like the SDK's fetch failures.
                result.setException(e);
            }
        });
        return result.getTask();
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
