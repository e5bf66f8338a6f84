package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import org.junit.Test;

import app.util.RemoteConfig;
import com.dradario.video_status_wp.activity.HomeActivity;
import com.dradario.video_status_wp.activity.Splashscreen;
import com.dradario.video_status_wp.util.AppOpenManager;

public class LaunchTest extends AppTestBase {
    @Test
    public void splashStoresTheAdUnitsAndOpensHome() {
        Splashscreen splash = launch(Splashscreen.class);
        waitFor(() -> !RemoteConfig.getString(splash, "third_banner").isEmpty());
        advance(3000);
        Intent next = nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals("", AppOpenManager.adUnitId);
        assertNotEquals(RemoteConfig.getString(splash, "first_f_interstitial"),
                RemoteConfig.getString(splash, "first_interstitial"));
    }
}
