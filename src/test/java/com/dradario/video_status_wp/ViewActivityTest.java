/*
 * Tests the video player screen. Each test opens it with the extras a video row sends and waits
 * until ViewActivity's static video view is playing. ShadowMediaPlayer can only play a URL after
 * media registers it, with a 10 s length that advance(10000) uses to reach the end. The tests
 * cover the rate dialog after playback, liking, the download-then-share flow for each button,
 * missing share targets, switching videos from the grid, permission and failed downloads, and
 * which instance owns the static video view after going back. Packages are registered with the
 * shadow package manager so that share intents can target them.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.state.AppState;
import com.dradario.video_status_wp.activity.ViewActivity;

public class ViewActivityTest extends AppTestBase {
    /**
     * The toast expected when a share button is tapped for an already downloaded video whose app
     * is not installed.
     */
    private static final String CANT_FIND = "Can't find this App, please download and try it again";

    @Before
    public void prepareScreen() {
        storeAdIds();
    }

    /** Tells Robolectric's MediaPlayer about the stand-in's video of that id (10 s long). */
    static String media(int id) {
        String url = backend + "/media/" + id + ".mp4";
        // Without registered info the shadow player rejects the data source; 10000 is the length
        // in ms and 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        return url;
    }

    private static Intent intent(int id, String title) {
        // Static state that the screen reads at start, set before the intent is built.
        AppState.languageId = "4";
        AppState.categoryId = "17";
        return new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra("VideoURl", media(id)).putExtra("getDownload", "53")
                .putExtra("getThumbUrl", backend + "/media/thumb" + id + ".png").putExtra("getVideoID", "" + id)
                .putExtra("getVideoTitle", title).putExtra("getView", "3019").putExtra("getLiked", "131");
    }

    private ViewActivity open(int id, String title) {
        ViewActivity activity = launch(ViewActivity.class, intent(id, title));
        // mVideoView is static, so this watches whichever instance set it last.
        waitFor(() -> ViewActivity.mVideoView.isPlaying());
        return activity;
    }

    private static String title() {
        // The title is shown by the first child of the static mediaController, which is a
        // TextView.
        return ((TextView) ViewActivity.mediaController.getChildAt(0)).getText().toString();
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Only the package name is set; that is enough for a share intent aimed at that package to
        // find it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void theExtrasReachTheScreenAndTheVideoPlays() {
        ViewActivity a = open(101, "Office Prank Gone Wrong");
        assertEquals(backend + "/media/101.mp4", a.videoURL);
        assertEquals("53", a.video_download_count);
        assertEquals(backend + "/media/thumb101.png", a.video_thumb_path);
        assertEquals("101", a.video_id);
        assertEquals("3019", a.str_View);
        assertEquals("131", a.str_Like);
        assertEquals("Office Prank Gone Wrong", title());
        // The spinner is hidden once playback has begun.
        assertEquals(View.GONE, ViewActivity.progressbar_.getVisibility());
    }

    @Test
    public void theRateDialogAtTheEndIsRemembered() {
        ViewActivity a = open(101, "Office Prank Gone Wrong");
        // 10000 ms is the registered length, so playback ends and the rate dialog opens.
        advance(10000);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.cv_no).performClick();
        assertFalse(rate.isShowing());
        // Read with a default of true, so false proves that "No" wrote false rather than nothing.
        assertFalse(a.getSharedPreferences("RATE", 0).getBoolean("locked", true));

        ViewActivity.mVideoView.start();
        advance(10000);
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog object, so after "No" the dialog is offered again at the next ending.
        assertTrue(again != rate && again.isShowing());
        again.findViewById(R.id.cv_yess).performClick();
        Intent store = nextStarted(a);
        assertEquals("http://play.google.com/store/apps/details?id=com.dradario.video_status_wp", store.getDataString());
        // The default is false here, so true proves that "Yes" wrote it.
        assertTrue(a.getSharedPreferences("RATE", 0).getBoolean("locked", false));

        ViewActivity.mVideoView.start();
        advance(10000);
        // The latest dialog is still the earlier one: with the lock set, no dialog opens at the
        // end.
        assertTrue(ShadowDialog.getLatestDialog() == again);
    }

    @Test
    public void likeAndUnlike() {
        ViewActivity a = open(102, "Dancing Grandpa");
        View like = a.findViewById(R.id.img_likee);
        like.performClick();
        assertTrue(a.helper.isFavorite("102"));
        // The drawable's resource id shows which icon was set.
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(a.img_like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertFalse(a.helper.isFavorite("102"));
        assertEquals(R.drawable.ic_icon_like_unselected, shadowOf(a.img_like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachButtonDownloadsThenShares() {
        install("com.whatsapp");
        install("com.facebook.katana");
        install("com.instagram.android");
        // buttons and targets pair by index; null marks the share and download buttons, which go
        // through a chooser.
        int[] buttons = {R.id.rel_whatsapp, R.id.rel_facebook, R.id.rel_insta, R.id.rel_share, R.id.rel_download};
        String[] targets = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null, null};
        for (int i = 0; i < buttons.length; i++) {
            // Ids 111 to 115 all differ, so every pass downloads a video that is not yet recorded.
            int id = 111 + i;
            ViewActivity a = open(id, "Video " + id);
            a.findViewById(buttons[i]).performClick();
            assertTrue(a.adProgressDialog.isShowing());
            // 1500 ms ends the ad wait, after which the download dialog is showing.
            advance(1500);
            assertTrue(a.downloaddialog.isShowing());
            // cv_yes becomes visible when the download has finished.
            waitFor(() -> a.cv_yes.getVisibility() == View.VISIBLE);
            assertTrue(a.helper.isDownloaded("" + id));
            // Saved under Downloads as "Video Status/<id>VID.mp4", for example 113VID.mp4 on the
            // third pass; 608 bytes is the expected size of the served file.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "Video Status/" + id + "VID.mp4");
            assertEquals(608, file.length());
            a.cv_yes.performClick();
            assertFalse(a.downloaddialog.isShowing());
            Intent sent = nextStarted(a);
            if (targets[i] != null) {
                assertEquals(targets[i], sent.getPackage());
                assertEquals(Intent.ACTION_SEND, sent.getAction());
            } else {
                // The chooser wraps the send intent in EXTRA_INTENT, which carries the stream.
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertTrue(sent.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("/" + id + "VID.mp4"));
            // Both sides are true only for the download button and both false for the others, so
            // only that button toasts "Download Complete".
            assertEquals(buttons[i] == R.id.rel_download, "Download Complete".equals(ShadowToast.getTextOfLatestToast()));

            // The video is already downloaded, so the tap shares at once without the ad dialog;
            // for the chooser buttons, getPackage is null on both intents.
            a.findViewById(buttons[i]).performClick();
            Intent again = nextStarted(a);
            assertEquals(targets[i], again.getPackage());
            assertFalse(a.adProgressDialog.isShowing());
        }
    }

    @Test
    public void aShareTargetNotInstalledGivesTheToast() {
        // Nothing is installed in this test, so the first share after the download gives the
        // "Please Install WhtasApp" toast.
        ViewActivity a = open(121, "Video 121");
        a.findViewById(R.id.rel_whatsapp).performClick();
        advance(1500);
        waitFor(() -> a.cv_yes.getVisibility() == View.VISIBLE);
        a.cv_yes.performClick();
        assertEquals("Please Install WhtasApp", ShadowToast.getTextOfLatestToast());
        for (int button : new int[] {R.id.rel_whatsapp, R.id.rel_facebook, R.id.rel_insta}) {
            // Cleared so each check reads only the toast from that tap; for a downloaded video,
            // each of the three buttons gives CANT_FIND.
            ShadowToast.reset();
            a.findViewById(button).performClick();
            assertEquals(CANT_FIND, ShadowToast.getTextOfLatestToast());
        }
        // No tap started an intent.
        assertNull(nextStarted(a));
    }

    @Test
    public void aTapInTheGridPlaysThatVideoInPlace() {
        ViewActivity a = open(101, "Office Prank Gone Wrong");
        // Registered before the taps, since these videos play in place on the same screen.
        media(102);
        media(103);
        RecyclerView grid = a.findViewById(R.id.recycle);
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is video 102; the fields change at once, and the new video plays after the
        // 1500 ms ad wait.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("102", a.video_id);
        assertEquals(backend + "/media/102.mp4", a.videoURL);
        assertEquals("Dancing Grandpa", a.video_title);
        assertTrue(a.adProgressDialog.isShowing());
        advance(1500);
        assertFalse(a.adProgressDialog.isShowing());
        waitFor(() -> ViewActivity.mVideoView.isPlaying() && title().equals("Dancing Grandpa"));

        // Scrolled first so that position 2 has a bound row; this tap plays video 103 without the
        // ad dialog.
        grid.scrollToPosition(2);
        waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertFalse(a.adProgressDialog.isShowing());
        waitFor(() -> ViewActivity.mVideoView.isPlaying() && title().equals("Cat Versus Cucumber"));
        assertEquals("103", a.video_id);
    }

    @Test
    public void aDownloadWaitsForTheGrantAndAFailedOneIsNotRecorded() {
        ViewActivity a = open(122, "Video 122");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.rel_download).performClick();
        // The wait runs through onApi with 28, and the screen then asks for
        // WRITE_EXTERNAL_STORAGE.
        onApi(28, () -> advance(1500));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // Neither dialog opens while the grant is missing.
        assertFalse(a.downloaddialog.isShowing());
        assertFalse(a.adProgressDialog.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A .webm URL that the test expects to fail; the wait ends on either outcome, so a failure
        // cannot hang it.
        a.videoURL = backend + "/media/122.webm";
        a.findViewById(R.id.rel_download).performClick();
        advance(1500);
        waitFor(() -> !a.downloaddialog.isShowing() || a.cv_yes.getVisibility() == View.VISIBLE);
        assertFalse(a.downloaddialog.isShowing());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        // A failed download is not recorded as downloaded.
        assertFalse(a.helper.isDownloaded("122"));
    }

    @Test
    public void backFromAnotherVideoControlsThisOnesViewAgain() {
        ActivityController<ViewActivity> first = Robolectric.buildActivity(ViewActivity.class, intent(101, "Office Prank Gone Wrong")).setup();
        waitFor(() -> ViewActivity.mVideoView.isPlaying());
        first.pause().stop();
        ActivityController<ViewActivity> second = Robolectric.buildActivity(ViewActivity.class, intent(102, "Dancing Grandpa")).setup();
        waitFor(() -> ViewActivity.mVideoView.isPlaying());
        second.pause();
        // The first instance resumes before the second is stopped and destroyed, so the check
        // proves that the second's teardown does not take the static view away from the first.
        first.restart().resume();
        second.stop().destroy();
        // The static view points back at the first instance's own view, so starting it plays the
        // first video.
        assertTrue(ViewActivity.mVideoView == first.get().findViewById(R.id.videoView));
        ViewActivity.mVideoView.start();
        waitFor(() -> ViewActivity.mVideoView.isPlaying());
        assertEquals("Office Prank Gone Wrong", title());
    }
}
