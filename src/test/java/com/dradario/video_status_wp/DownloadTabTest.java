/*
 * Saves one finished video download by hand, as a file plus its tbl_download_video row, then
 * drives the Download tab of Video_Main_Activity over it. The row is opened through the ad-wait
 * path, then liked, shared and deleted, in that order. The delete comes last because it empties
 * the grid the other steps read. Helpers from HomeTabTest set up AppState and wait for rows.
 */
package com.dradario.video_status_wp;

import static com.dradario.video_status_wp.HomeTabTest.openWithAdWait;
import static com.dradario.video_status_wp.HomeTabTest.row;
import static com.dradario.video_status_wp.HomeTabTest.tabs;
import static com.dradario.video_status_wp.HomeTabTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.helpers.FavoritesStore;
import app.ui.fragment.DownloadFragment;
import com.dradario.video_status_wp.activity.Video_Main_Activity;

public class DownloadTabTest extends AppTestBase {
    @Test
    public void downloadedVideoPlaysLikesSharesAndDeletes() throws Exception {
        // A finished download as ViewActivity leaves it: the file and its tbl_download_video row.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Video Status/101VID.mp4");
        // mkdirs creates the Video Status folder on first use; three bytes give a file that exists
        // and has content.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ContentValues row = new ContentValues();
        row.put("videoid", "101");
        row.put("videopath", file.getPath());
        row.put("imagepath", backend + "/media/thumb101.png");
        row.put("views", "3019");
        row.put("download", "53");
        row.put("liked", "131");
        row.put("videotitle", "Office Prank Gone Wrong");
        FavoritesStore store = new FavoritesStore(RuntimeEnvironment.getApplication());
        // Written straight into the table the tab reads, so no network download takes place.
        store.getWritableDatabase().insert("tbl_download_video", null, row);

        Video_Main_Activity main = tabs(R.id.imgDown);
        // Index 3 in the pager adapter's fragment list is the Download tab.
        RecyclerView grid = ((DownloadFragment) main.pagerAdapter.fragments.get(3)).recyclerView;
        View shown = row(grid, 1, 0);
        assertEquals("Office Prank Gone Wrong", title(shown));
        // The video is opened by its local file path, not by a URL.
        assertEquals(file.getPath(), openWithAdWait(main, shown).getStringExtra("VideoURl"));

        // A like from the Download tab goes to the same FavoritesStore that the Favourite tab
        // reads.
        shown.findViewById(R.id.img_like).performClick();
        assertTrue(store.isFavorite("101"));

        // The row is looked up again, because the like may rebind the grid and leave the earlier
        // view stale.
        row(grid, 1, 0).findViewById(R.id.rel_share).performClick();
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The local file is shared as a content URI under the app's package authority, and its
        // path ends with the file's folder and name.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals("com.dradario.video_status_wp", shared.getAuthority());
        assertTrue(shared.getPath().endsWith("/Video Status/101VID.mp4"));

        row(grid, 1, 0).findViewById(R.id.rel_delete).performClick();
        // Delete asks first; cv_yes on the latest dialog confirms it, after which both the grid
        // and the stored downloads are empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_yes).performClick();
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(new FavoritesStore(main).getDownloads().isEmpty());
    }
}
