/*
 * Tests the full-image screen's share sheet: a target either downloads the shown image first or,
 * once the image is saved, starts a share intent at once. openAt reaches the screen through
 * ImageListTest.openImage, so positions 0 to 2 hold ids 301, 302 and 303 from the backend.
 * download checks the whole save path: the file under Downloads/Video Status, its
 * tbl_download_image row, and then the yes button that starts the share. install adds packages to
 * the shadow package manager so that targets tied to one app can find that app.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;


import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.DatabaseHelper;
import com.dradario.video_status_wp.activity.DisplayImageActivity;

public class DisplayImageTest extends AppTestBase {
    @Before
    public void setUp() {
        // Ad ids must be stored before openAt launches the list screen.
        storeAdIds();
    }

    static DisplayImageActivity openAt(int position) {
        // Goes through the list screen's tap, so the intent carries the same extras the list
        // builds.
        return launch(DisplayImageActivity.class, ImageListTest.openImage("1", position));
    }

    /** Opens the share sheet and taps the target there; returns what gets started at once. */
    static Intent tap(DisplayImageActivity activity, int target) {
        activity.findViewById(R.id.cv_shareimg).performClick();
        assertTrue(activity.bottomSheetDialog.isShowing());
        activity.bottomSheetDialog.findViewById(target).performClick();
        return nextStarted(activity);
    }

    /** Taps a target for an image not yet saved: it downloads, then "send" shares it. */
    static Intent download(DisplayImageActivity activity, int target, int imageId) {
        // The first tap on an unsaved image starts nothing; it shows the download dialog, and the
        // share starts only after the user confirms.
        assertEquals(null, tap(activity, target));
        assertTrue(activity.dialog.isShowing());
        // cv_yes becomes visible when the download finishes; waitFor polls because the bytes
        // arrive on a network thread.
        waitFor(() -> activity.cv_yes.getVisibility() == View.VISIBLE);
        // The saved name is the image id followed by IMAGE.jpg; for example, 302 gives Video
        // Status/302IMAGE.jpg.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Video Status/" + imageId + "IMAGE.jpg");
        assertTrue(file.length() > 0);
        Cursor row = new DatabaseHelper(activity).getReadableDatabase().rawQuery(
                "SELECT imagepath FROM tbl_download_image WHERE imageid = ?", new String[]{"" + imageId});
        assertTrue(row.moveToFirst());
        assertEquals(file.getPath(), row.getString(0));
        activity.cv_yes.performClick();
        assertFalse(activity.dialog.isShowing());
        return nextStarted(activity);
    }

    static void assertShared(Intent share, String pkg, int imageId) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(pkg, share.getPackage());
        // Only the last path segment is checked, so the assertion does not depend on the
        // provider's authority or root name.
        assertEquals(imageId + "IMAGE.jpg", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    static void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            // A PackageInfo holding only the package name is enough for the shadow package manager
            // to list the package as installed.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    @Test
    public void theImageFirstShownIsDownloadedThenSharedAtOnce() {
        DisplayImageActivity activity = openAt(1);
        // Position 1 holds image 302. The first save through the generic download target wraps its
        // share in a chooser with no package set.
        Intent chooser = download(activity, R.id.rel_downloadimg, 302);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertShared(chooser.getParcelableExtra(Intent.EXTRA_INTENT), null, 302);

        // Once the image is saved, the same target no longer downloads; the tap shares at once,
        // here with com.facebook.katana as the package.
        assertShared(tap(activity, R.id.rel_downloadimg), "com.facebook.katana", 302);
        // WhatsApp is not installed yet, so the tap starts nothing and shows a toast; after
        // install, the same tap shares with com.whatsapp.
        assertEquals(null, tap(activity, R.id.rel_whatsappimg));
        assertEquals("Can't find this App, please download and try it again", ShadowToast.getTextOfLatestToast());
        install("com.whatsapp");
        assertShared(tap(activity, R.id.rel_whatsappimg), "com.whatsapp", 302);
    }

    @Test
    public void swipedImagesAreDownloadedForEachTarget() {
        install("com.whatsapp", "com.facebook.katana", "com.instagram.android");
        DisplayImageActivity activity = openAt(0);
        activity.findViewById(R.id.cv_shareimg).performClick();
        // Checks the close button before the download taps open the sheet again.
        activity.bottomSheetDialog.findViewById(R.id.closebottomimg).performClick();
        assertFalse(activity.bottomSheetDialog.isShowing());

        assertShared(download(activity, R.id.rel_whatsappimg, 301), "com.whatsapp", 301);
        // Swiping the pager changes which image the next tap downloads: position 1 is 302 and
        // position 2 is 303.
        activity.view_image.setCurrentItem(1);
        assertShared(download(activity, R.id.rel_facebookimg, 302), "com.facebook.katana", 302);
        activity.view_image.setCurrentItem(2);
        assertShared(download(activity, R.id.rel_instaimg, 303), "com.instagram.android", 303);
        // Image 303 is saved by now, so the plain share target starts its intent at once, with no
        // package.
        assertShared(tap(activity, R.id.rel_shareimg), null, 303);

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadWaitsForTheGrantAndAFailedOneIsNotSaved() {
        DisplayImageActivity activity = openAt(0);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runtime permission requests exist only from API 23 on, so the tap runs as API 28. With
        // write access denied, the screen asks for it instead of showing the download dialog.
        onApi(28, () -> tap(activity, R.id.rel_downloadimg));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(activity.dialog.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Points the download at a backend path that the assertions below expect to fail.
        activity.url = backend + "/media/301.gif";
        assertEquals(null, tap(activity, R.id.rel_downloadimg));
        // Waits for either outcome, so a download that wrongly succeeds fails the assertions below
        // instead of timing out.
        waitFor(() -> !activity.dialog.isShowing() || activity.cv_yes.getVisibility() == View.VISIBLE);
        assertFalse(activity.dialog.isShowing());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        // A failed download leaves image 301 unsaved.
        assertFalse(activity.databaseHelper.isSaved("301"));
    }
}
