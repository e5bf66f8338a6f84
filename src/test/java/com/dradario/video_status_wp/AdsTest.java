/*
 * Robolectric tests of which ad unit ids the screens request, checked against
 * MobileAds.requestedUnits. The first test walks the screens in order after the splash screen has
 * filled RemoteConfig, and requires each step to request exactly the ids named, each id once, with
 * every f_ key paired with its plain key. The second test starts each screen before any id is
 * stored and bounds how many requests it makes.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.state.AppState;
import app.ui.adapter.TrendingVideoAdapter;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.TrendingFragment;
import app.util.RemoteConfig;
import com.dradario.video_status_wp.activity.DisplayImageActivity;
import com.dradario.video_status_wp.activity.HomeActivity;
import com.dradario.video_status_wp.activity.ImageListActivity;
import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.activity.MemesActivity;
import com.dradario.video_status_wp.activity.QuteCategoryActivity;
import com.dradario.video_status_wp.activity.Splashscreen;
import com.dradario.video_status_wp.activity.StoryCatActivity;
import com.dradario.video_status_wp.activity.Video_Main_Activity;
import com.dradario.video_status_wp.activity.ViewActivity;
import com.google.android.gms.ads.MobileAds;

public class AdsTest extends AppTestBase {
    /**
     * Filled only by the first test; expect maps each key to the id found here.
     */
    private final Properties config = new Properties();

    @Test
    public void configUnitsAreRequestedAndPlainTriedOnceAfterFailure() throws Exception {
        // Read from the test resources; the same ids are what the splash copies into RemoteConfig.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("remote-config.properties")) {
            config.load(in);
        }
        Splashscreen splash = launch(Splashscreen.class);
        // third_banner serves as the sign that the splash has stored the ids, since an unstored
        // key reads as "".
        waitFor(() -> !RemoteConfig.getString(splash, "third_banner").isEmpty());
        expect("app_open");
        // Launching home and pressing back are checked together as one group of six units.
        launch(HomeActivity.class).onBackPressed();
        expect("f_interstitial", "interstitial", "f_native", "native", "f_native2", "native2");
        launch(MainActivity.class);
        expect("f_interstitial1", "interstitial1", "f_native1", "native1");
        launch(MemesActivity.class);
        expect("f_banner2", "banner2", "f_interstitial1", "interstitial1");
        launch(language.class);
        expect("f_banner", "banner");
        Intent image = ImageListTest.openImage("1", 0);
        // Requests made while opening the image list are drained and cleared so they aren't
        // charged to the display screen.
        advance(5000);
        MobileAds.requestedUnits.clear();
        launch(DisplayImageActivity.class, image);
        expect("f_native1", "native1", "f_interstitial2", "interstitial2");
        QuteCategoryActivity quotes = launch(QuteCategoryActivity.class);
        // The expected units are checked only once the category list has its adapter.
        waitFor(() -> ((RecyclerView) quotes.findViewById(R.id.rvCategory)).getAdapter() != null);
        expect("f_banner1", "banner1", "f_interstitial1", "interstitial1");

        // Set before the launch so that the tabs load this language and category.
        AppState.languageId = "4";
        AppState.categoryId = "17";
        Video_Main_Activity tabs = launch(Video_Main_Activity.class);
        RecyclerView home = ((HomeFragment) tabs.pagerAdapter.fragments.get(0)).videoRecyclerView;
        RecyclerView trending = ((TrendingFragment) tabs.pagerAdapter.fragments.get(1)).trendingRecyclerView;
        // Both tab lists must have loaded before requests are drained and cleared.
        waitFor(() -> home.getAdapter() != null && trending.getAdapter() != null);
        advance(5000);
        MobileAds.requestedUnits.clear();
        // The feed holds 6 videos; its ad row is the eleventh, bound here as the grid would bind it.
        TrendingVideoAdapter feed = (TrendingVideoAdapter) trending.getAdapter();
        // The view type at position 10 makes createViewHolder build the ad row, and binding it is
        // the only request this step expects.
        feed.bindViewHolder(feed.createViewHolder(trending, feed.getItemViewType(10)), 10);
        expect("f_native2", "native2");
        // The id 101 is used both for the media path and for the id extra.
        launch(ViewActivity.class, new Intent().putExtra("VideoURl", ViewActivityTest.media(101)).putExtra("getVideoID", "101"));
        expect("f_interstitial1", "interstitial1", "f_native1", "native1", "f_banner2", "banner2");
    }

    @Test
    public void aFailedUnitIsNotTriedAgainWhenBothKeysHoldTheSameId() {
        // Before the splash stores them every key reads "", so each fallback id is the failed one.
        Intent extras = new Intent().putExtra("id", "1").putExtra("VideoURl", ViewActivityTest.media(101)).putExtra("getVideoID", "101");
        // Every screen starts from a copy of the same extras, so each one gets what it reads.
        for (Class<? extends Activity> screen : List.of(HomeActivity.class, MainActivity.class, MemesActivity.class,
                language.class, QuteCategoryActivity.class, StoryCatActivity.class, ImageListActivity.class, ViewActivity.class)) {
            // Not made visible: that step runs the main looper until it is empty.
            Robolectric.buildActivity(screen, new Intent(extras)).create().start().resume();
            // A fixed number of tasks, so a chain of repeated reloads shows up as a high count
            // instead of running forever.
            for (int task = 0; task < 100; task++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            // With every key holding the same id, a screen that reloaded the failed unit would go
            // past this bound within the 100 tasks.
            assertTrue(screen.getSimpleName() + " asked for " + MobileAds.requestedUnits.size(), MobileAds.requestedUnits.size() <= 3);
            // Cleared so each screen's count stands alone.
            MobileAds.requestedUnits.clear();
        }
    }

    /** The units requested since the last check are exactly these remote-config keys, once each. */
    private void expect(String... keys) {
        // Pending loads are drained first so that they are counted.
        advance(5000);
        List<String> want = new ArrayList<>();
        for (String key : keys) {
            want.add(config.getProperty(key));
        }
        List<String> got = new ArrayList<>(MobileAds.requestedUnits);
        // Only the contents are compared, not the order; a unit requested twice still fails the
        // check.
        Collections.sort(want);
        Collections.sort(got);
        // The failure message names the keys that were expected.
        assertEquals(Arrays.toString(keys), want, got);
        // Cleared so the next check sees only new requests.
        MobileAds.requestedUnits.clear();
    }
}
