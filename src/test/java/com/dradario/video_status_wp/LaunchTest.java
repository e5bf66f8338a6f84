/*
 * Checks that the splash copies the ad-unit ids from the test resource remote-config.properties
 * into Remote Config and into AppOpenManager. It then checks that HomeActivity opens exactly 3000
 * ms after the fetch.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

import app.util.RemoteConfig;
import com.dradario.video_status_wp.activity.HomeActivity;
import com.dradario.video_status_wp.activity.Splashscreen;
import com.dradario.video_status_wp.util.AppOpenManager;

public class LaunchTest extends AppTestBase {
    @Test
    public void splashStoresTheAdUnitsAndOpensHomeAfter3s() throws Exception {
        Properties config = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("remote-config.properties")) {
            config.load(in);
        }
        Splashscreen splash = launch(Splashscreen.class);
        waitFor(() -> !RemoteConfig.getString(splash, "third_banner").isEmpty());
        String[] orders = {"first", "second", "third"};
        // The property name is the kind plus the order's suffix. For example, "second_f_native"
        // must equal property "f_native1", and "first_banner" must equal "banner".
        String[] suffixes = {"", "1", "2"};
        for (int i = 0; i < 3; i++) {
            for (String kind : new String[] {"f_interstitial", "f_native", "f_banner", "interstitial", "native", "banner"}) {
                String key = orders[i] + "_" + kind;
                assertEquals(key, config.getProperty(kind + suffixes[i]), RemoteConfig.getString(splash, key));
            }
        }
        assertEquals(config.getProperty("app_open"), AppOpenManager.adUnitId);
        // 2900 ms and then 100 ms more bracket the 3000 ms delay: nothing has started at 2900, and
        // HomeActivity has started at 3000.
        advance(2900);
        assertNull(nextStarted(splash));
        advance(100);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
