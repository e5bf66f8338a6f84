package com.dradario.video_status_wp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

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
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void rowsLoadPerLanguageOpenVideosAndCategories() {
        language screen = launch(language.class);
        RecyclerView[] rows = {screen.funRecycler, screen.loveRecycler, screen.sadRecycler,
                screen.attitudeRecycler, screen.lyricsRecycler, screen.romanticRecycler};
        waitFor(() -> java.util.Arrays.stream(rows).allMatch(row -> first(row) != null));
        assertEquals("Office Prank Gone Wrong", first(screen.funRecycler));
        assertEquals(3, screen.funRecycler.getAdapter().getItemCount());
        assertEquals("First Rain Together", first(screen.loveRecycler));
        assertEquals("Empty Platform", first(screen.sadRecycler));
        assertEquals("Born To Lead", first(screen.attitudeRecycler));
        assertEquals("Midnight City Lyrics", first(screen.lyricsRecycler));
        assertEquals("Candlelight Dinner", first(screen.romanticRecycler));

        screen.funRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent video = nextStarted(screen);
        assertEquals(ViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("102", video.getStringExtra("getVideoID"));
        assertEquals("Dancing Grandpa", video.getStringExtra("getVideoTitle"));
        assertTrue(video.getStringExtra("VideoURl").endsWith("/media/102.mp4"));

        screen.hindiCard.performClick();
        waitFor(() -> "Shaadi Ka Ladoo".equals(first(screen.funRecycler)) && "Toota Dil".equals(first(screen.sadRecycler)));
        assertEquals("Hindi Funny Video", screen.funText.getText().toString());

        screen.moreFunText.performClick();
        assertEquals(Video_Main_Activity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("17", AppState.categoryId);

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyThirdTapWaitsBehindTheAdsDialog() {
        language screen = launch(language.class);
        String[] opened = new String[4];
        TextView[] more = {screen.moreLoveText, screen.moreSadText, screen.moreAttitudeText, screen.moreLyricsText};
        for (int tap = 0; tap < 4; tap++) {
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
        assertArrayEquals(new String[] {"7", "8", "16", "15"}, opened);
    }
}
