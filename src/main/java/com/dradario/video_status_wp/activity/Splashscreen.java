/*
 * Starts the ads SDK, then either fetches remote config or, when there is no connection, shows the
 * retry layout and a toast. The remote-config settings use a zero minimum fetch interval, and the
 * completion of fetchAndActivate goes to a SplashConfigHandler built with this activity.
 */
package com.dradario.video_status_wp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ConnectionUtils;
import app.ui.listeners.AdapterStatusLogger;
import app.ui.listeners.SplashConfigHandler;

import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class Splashscreen extends AppCompatActivity {
    public FirebaseRemoteConfig remoteConfig;
    public RelativeLayout retryLayout;
    public static final int req = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // Runs before the connection check, so it happens whether or not the device is online;
        // AdapterStatusLogger.instance receives the completion callback.
        MobileAds.initialize(this, AdapterStatusLogger.instance);
        this.retryLayout = findViewById(R.id.button);

        if (ConnectionUtils.isConnected(this)) {
            this.remoteConfig = FirebaseRemoteConfig.getInstance();

            FirebaseRemoteConfigSettings.Builder configBuilder = new FirebaseRemoteConfigSettings.Builder();
            // Zero means cached values never count as fresh, so each fetch contacts the backend.
            configBuilder.setMinimumFetchIntervalInSeconds(0L);
            FirebaseRemoteConfigSettings configSettings = configBuilder.build();
            this.remoteConfig.setConfigSettingsAsync(configSettings);
            // The fetch uses the minimum fetch interval set above. SplashConfigHandler gets the
            // final task result, registered against this activity.
            this.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new SplashConfigHandler(this));
            // Returning here keeps the retry layout hidden while the device is online.
            return;
        }
        this.retryLayout.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so back leaves the app instead of going to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
