/*
 * Gives every Robolectric test of the app a common start: BackendServer is started once per test
 * class, and before each test the app's statics are reset, its video API is pointed at that
 * backend and storage is set up. It also has helpers that move the main looper, fake the API level
 * and launch activities. JUnit runs the @BeforeClass hook before the @Before hook, so backend is
 * set by the time prepareHost reads it. Subclass @Before methods run after prepareHost, because
 * JUnit runs superclass set-up first. waitFor polls in real time for replies from network threads,
 * while advance only runs main-looper work that is already scheduled.
 */
package com.dradario.video_status_wp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.OkDownloadProvider;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import app.network.RetrofitProvider;
import app.state.AppState;
import app.util.RemoteConfig;
import com.dradario.video_status_wp.activity.StoryCatActivity;
import com.dradario.video_status_wp.util.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import stubserver.BackendServer;

/**
 * Shared set-up of the app's tests: the backend stand-in on 127.0.0.1 with the app's base URLs
 * pointed at it, storage permissions granted and Robolectric's external storage and public
 * Downloads folder made one place, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The base URL returned by BackendServer.useAsBackend. It is set once per test class and read
     * by prepareHost and by tests that build expected media URLs such as backend +
     * "/media/101.mp4".
     */
    protected static String backend;

    static {
        // Runs once, when the class is loaded, before any @BeforeClass or test method of any
        // subclass.
        MainLooperReplies.install();
    }

    /**
     * Static, so it runs once per subclass and not once per test; the field it fills is static for
     * the same reason.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.useAsBackend();
    }

    @Before
    public void prepareHost() {
        // Reset before every test, because system properties outlive a test. Without it, a test
        // that called videoApiAt with another URL, as the server-error test does, would pass that
        // URL on to the next test.
        videoApiAt(backend + "/video/api/");
        // A new process starts with the app's statics at their initial values; the sandbox keeps them.
        AppState.categoryId = null;
        AppState.languageId = null;
        AppState.languageName = null;
        AppState.playCount = 0;
        AppOpenManager.adUnitId = null;
        StoryCatActivity.languageCode = "english";
        // Cleared so each test sees only the ad units requested by its own screens.
        MobileAds.requestedUnits.clear();
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so screens open without a permission request; a test that needs the
        // request path denies a permission again, as DisplayImageTest does.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Makes the external storage root the same folder as the public root, so paths built from
        // either call end up in one place.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(null).toPath());
        // The host's storage reports free space (okdownload checks it before writing).
        ShadowStatFs.registerStats(Environment.getExternalStoragePublicDirectory(null), 1000, 1000, 1000);
        // Android starts the manifest's providers with the process; Robolectric's runner does not.
        try {
            // Building the provider from its manifest ProviderInfo gives it the app's declared
            // authority. A missing manifest entry becomes an AssertionError that fails the test.
            Robolectric.buildContentProvider(OkDownloadProvider.class)
                    .create(app.getPackageManager().getProviderInfo(new ComponentName(app, OkDownloadProvider.class), 0));
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // A new process starts with no FileProvider roots; the static cache would keep the last test's.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Points the app's video API at the given base URL, as its setting does. */
    protected static void videoApiAt(String url) {
        // Clearing videoRetrofit right after setting the property makes the next request build a
        // client from the new URL instead of reusing the client built for the old one.
        System.setProperty("video.api.url", url);
        RetrofitProvider.videoRetrofit = null;
    }

    /** A base URL on this machine where nothing listens, so every request fails to connect. */
    protected static String refusedUrl() throws java.io.IOException {
        // Port 0 asks the system for a free port. The socket closes when the try block ends, so
        // nothing listens on that port afterwards and a connection to it is refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Runs the action as on a device of the given API level. */
    protected static void onApi(int level, Runnable action) {
        // SDK_INT is a static final field, so it is written through ReflectionHelpers. The finally
        // block restores the real level even when the action throws, so later code keeps
        // Robolectric's configured level.
        int real = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
        try {
            action.run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", real);
        }
    }

    /** Stores distinct ad-unit ids, as the splash does, for tests that open a screen directly. */
    protected static void storeAdIds() {
        // Writes nine pairs of keys. For example, "first" with "banner" stores first_f_banner =
        // f-firstbanner and first_banner = firstbanner, so every id is different and a test can
        // tell which slot an ad used.
        for (String order : new String[] {"first", "second", "third"}) {
            for (String kind : new String[] {"interstitial", "native", "banner"}) {
                RemoteConfig.putString(RuntimeEnvironment.getApplication(), order + "_f_" + kind, "f-" + order + kind);
                RemoteConfig.putString(RuntimeEnvironment.getApplication(), order + "_" + kind, order + kind);
            }
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time because replies come from network threads. The looper
        // is idled before each check so that callbacks those threads posted get to run.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 60 s");
            }
            try {
                // A short sleep between polls lets the background threads make progress without a
                // busy loop.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper's delayed tasks up to the given time from now. */
    protected static void advance(long millis) {
        // Moves the paused main-looper clock forward and runs the posts that fall due; for
        // example, advance(1000) fires a post delayed by 1 s. Unlike waitFor, it does not wait for
        // network threads.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // on screen with its views laid out.
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns from the shadow's queue, so a second call gives
        // the next intent or null. Tests rely on this to check that nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }
}
