/*
 * Drives the language screen: six rows of videos per language, taps on a video or on a row's more
 * link, and the server-error path. waitForRows polls until all six rows show their expected first
 * titles, so it also proves that a language switch reloaded every row and not only the first. The
 * more links open Video_Main_Activity with AppState.categoryId set, and every third tap waits 1.5
 * s behind a progress dialog.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.state.AppState;
import app.util.RemoteConfig;
import com.dradario.video_status_wp.activity.Video_Main_Activity;
import com.dradario.video_status_wp.activity.ViewActivity;

public class LanguageScreenTest extends AppTestBase {
    /** The ad ids the splash screen stores (an empty id would retry its banner forever). */
    @Before
    public void storeIds() {
        storeAdIds();
    }

    /** The title shown in a row's first card, or null before the row is filled and laid out. */
    private static String first(RecyclerView list) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // findViewHolderForAdapterPosition returns null until the row is bound, so null means not
        // loaded yet and the wait keeps polling.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.txt_title)).getText().toString();
    }

    /** Waits until the rows (fun, love, sad, attitude, lyrics, romantic) show these first titles. */
    private static void waitForRows(language screen, String... titles) {
        RecyclerView[] rows = {screen.funRecycler, screen.loveRecycler, screen.sadRecycler,
                screen.attitudeRecycler, screen.lyricsRecycler, screen.romanticRecycler};
        // Calls titles[i].equals on the shown title, so a null from an unbound row counts as no
        // match instead of throwing.
        waitFor(() -> java.util.stream.IntStream.range(0, 6).allMatch(i -> titles[i].equals(first(rows[i]))));
    }

    private static final String[] ENGLISH = {"Office Prank Gone Wrong", "First Rain Together", "Empty Platform",
            "Born To Lead", "Midnight City Lyrics", "Candlelight Dinner"};

    @Test
    public void rowsLoadPerLanguageOpenVideosAndCategories() {
        language screen = launch(language.class);
        waitForRows(screen, ENGLISH);
        // The fun row holds the three English Funny videos, 101 to 103.
        assertEquals(3, screen.funRecycler.getAdapter().getItemCount());

        screen.funRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent video = nextStarted(screen);
        assertEquals(ViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("102", video.getStringExtra("getVideoID"));
        assertEquals("Dancing Grandpa", video.getStringExtra("getVideoTitle"));
        assertTrue(video.getStringExtra("VideoURl").endsWith("/media/102.mp4"));

        // hindiCard reloads all six rows; the new first titles show that every row was replaced by
        // the Hindi list.
        screen.hindiCard.performClick();
        waitForRows(screen, "Shaadi Ka Ladoo", "Tere Bina Dil", "Toota Dil", "Apna Time Aayega",
                "Chand Sifarish Lyrics", "Pehli Mulakat");
        assertEquals("Hindi Funny Video", screen.funText.getText().toString());

        screen.moreFunText.performClick();
        assertEquals(Video_Main_Activity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // The fun row's more link sets category 17, the same id HomeTabTest uses for English
        // Funny.
        assertEquals("17", AppState.categoryId);

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyThirdTapWaitsBehindTheAdsDialog() {
        language screen = launch(language.class);
        waitForRows(screen, ENGLISH);
        // Taps 0 to 4 press the love, sad, attitude, lyrics and romantic links once each; only tap
        // 2, the third, waits.
        String[] opened = new String[5];
        TextView[] more = {screen.moreLoveText, screen.moreSadText, screen.moreAttitudeText, screen.moreLyricsText,
                screen.moreRomanticText};
        for (int tap = 0; tap < 5; tap++) {
            more[tap].performClick();
            if (tap == 2) {
                assertNull(nextStarted(screen));
                assertTrue(screen.progressDialog.isShowing());
                advance(1500);
                assertFalse(screen.progressDialog.isShowing());
            }
            assertEquals(Video_Main_Activity.class.getName(), nextStarted(screen).getComponent().getClassName());
            opened[tap] = AppState.categoryId;
        }
        // The category id set by each link, in tap order; for example, love sets 7 and romantic
        // sets 9.
        assertArrayEquals(new String[] {"7", "8", "16", "15", "9"}, opened);
    }

    @Test
    public void aServerErrorLeavesEachRowWaitingWithAText() {
        // A base URL with no API behind it makes every row's request fail.
        videoApiAt(backend + "/missing/");
        language screen = launch(language.class);
        // One toast per failed row, six in all; the rows get no adapter and their progress views
        // stay visible.
        waitFor(() -> ShadowToast.shownToastCount() == 6);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertNull(screen.funRecycler.getAdapter());
        assertEquals(View.VISIBLE, screen.romanticProgress.getVisibility());
    }
}
