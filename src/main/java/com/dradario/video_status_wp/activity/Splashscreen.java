package com.dradario.video_status_wp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import b.b.c.j;

import app.util.ConnectionUtils;
import app.ui.listeners.AdapterStatusLogger;
import app.ui.listeners.SplashConfigHandler;
import c.e.d.g_2;
import c.e.d.w.o;
import c.e.d.w.p;
import c.e.d.w.q.d_2;
import c.e.d.w.q.l;

import com.dradario.video_status_wp.R;

/**
 * Launch screen: sets up ads and fetches remote config when online, and otherwise shows the retry
 * layout.
 */
public class Splashscreen extends j {
    public c.e.d.w.j remoteConfig;
    public RelativeLayout retryLayout;
    public static final int req = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        b.w.a_2.l(this, AdapterStatusLogger.instance);
        this.retryLayout = (RelativeLayout) findViewById(R.id.button);

        if (ConnectionUtils.isConnected(this)) {
            g_2 instance = g_2.b();
            instance.a();
            this.remoteConfig = instance.g.a(p.class).c();

            o.b_2 configBuilder = new o.b_2();
            configBuilder.a = 0L;
            o configSettings = new o(configBuilder, null);
            c.e.d.w.j remoteConfigClient = this.remoteConfig;
            c.e.b.a.b.a_2.b(remoteConfigClient.b, new c.e.d.w.a_2(remoteConfigClient, configSettings));
            c.e.d.w.j remoteConfigClient2 = this.remoteConfig;
            // The fetch uses the stored "minimum_fetch_interval_in_seconds", or l.a when none is
            // stored. SplashConfigHandler gets the final task result, registered against this
            // activity.
            remoteConfigClient2.f.g.b().f(remoteConfigClient2.f.e, new d_2(remoteConfigClient2.f, remoteConfigClient2.f.i.c.getLong("minimum_fetch_interval_in_seconds", l.a))).l(c.e.d.w.b_2.a).m(remoteConfigClient2.b, new c.e.d.w.c_2(remoteConfigClient2)).b(this, new SplashConfigHandler(this));
            // Returning here keeps the retry layout hidden and skips the offline toast.
            return;
        }
        this.retryLayout.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task, so back leaves
        // the app instead of returning to an earlier screen.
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
