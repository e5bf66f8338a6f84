/*
 * Drives the app from its manifest launcher to the screen that follows it, then reports what that
 * screen holds. The launcher class comes from the package manager's launch intent, and the next
 * class comes from the intent the splash actually starts, so the code names neither screen. The
 * main looper's clock is moved by hand three times: first past the config fetch, then past the
 * splash's delayed move, then by one second for the new screen. The splash activity stays alive
 * after it hands over, and is then used only as the context for reading stored config values.
 */
package com.dradario.video_status_wp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.util.RemoteConfig;
import com.dradario.video_status_wp.util.AppOpenManager;

/**
 * The start (not a test): starts the backend stand-in, launches the manifest's launcher activity,
 * runs the main looper until it starts the next screen, opens that screen as its intent asks,
 * prints the screen's visible texts and the stored ad-unit ids, and saves target/home.png.
 * Run: mvn -B -q test -Dtest=Launch
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTestBase {
    /**
     * Joined with a prefix and an optional "f_" in the middle, these give 18 names such as
     * "second_f_native".
     */
    private static final String[] KEYS = {"interstitial", "native", "banner"};

    @Test
    public void start() throws Exception {
        System.out.println("Backend: " + backend);
        // getComponent names the launcher activity; asSubclass makes a class that is not an
        // Activity fail here with ClassCastException rather than later.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, resume and visible, so the splash's own start-up work is
        // already posted when this returns.
        Activity splash = Robolectric.buildActivity(
                Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main)
                .setup().get();
        System.out.println("Launcher: " + splash.getClass().getName());
        // The splash waits on the Remote Config fetch, then posts the move on by 3 s.
        waitFor(() -> !RemoteConfig.getString(splash, "third_banner").isEmpty());
        // The move on is due 3000 ms after the fetch; LaunchTest shows that nothing has started at
        // 2900 ms, so a shorter advance would leave next null.
        advance(3000);
        // The next screen is built from the intent the splash started, keeping its extras, instead
        // of from a fixed class.
        Intent next = nextStarted(splash);
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Lets the new screen's posted work run before its views are read.
        advance(1000);
        System.out.println("Screen: " + home.getClass().getName());
        View decor = home.getWindow().getDecorView();
        printTexts(decor);

        // A static field that the splash fills from the config, as LaunchTest checks.
        System.out.println("AppOpenManager.adUnitId = " + AppOpenManager.adUnitId);
        for (String prefix : new String[] {"first_", "second_", "third_"}) {
            for (String f : new String[] {"f_", ""}) {
                for (String key : KEYS) {
                    String name = prefix + f + key;
                    System.out.println(name + " = " + RemoteConfig.getString(splash, name));
                }
            }
        }

        // Measures at exactly the window's current size and lays out again, so the drawn image
        // covers the whole decor; createBitmap rejects a width or height of zero.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class makes this draw real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        // Creates target/ under the working directory when it is absent, since FileOutputStream
        // does not create folders.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x"
                + bitmap.getHeight() + ")");
    }

    /**
     * Walks the tree depth first in child order. isShown is false when the view or any ancestor is
     * not visible, so a hidden branch is skipped whole. Empty texts are not printed, and buttons
     * and edit fields print too because they are TextViews.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
