/*
 * Checks the story categories and their language chips. The first chip is selected at start;
 * tapping the second loads that language's categories and moves the selection. Tapping a category
 * opens StoryViewActivity, whose list comes from the category id. Rows are found through
 * QuotesTest.row.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

import com.dradario.video_status_wp.activity.StoryCatActivity;
import com.dradario.video_status_wp.activity.StoryViewActivity;

public class StoriesTest extends AppTestBase {
    @Before
    public void setUp() {
        storeAdIds();
    }

    /**
     * Returns the text of the TextView with that id inside the row at that position, after the
     * layout pass that row runs.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) QuotesTest.row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesFollowTheChosenLanguageAndOpenTheirStories() {
        StoryCatActivity activity = launch(StoryCatActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rvCategory);
        RecyclerView chips = activity.findViewById(R.id.rvLang);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Love", text(grid, 0, R.id.tvCategoryName));
        assertTrue(QuotesTest.row(chips, 0).isSelected());

        // Held by identity, so the wait below ends only when a new adapter replaces this one, not
        // while the old one still shows the first language.
        RecyclerView.Adapter<?> english = grid.getAdapter();
        QuotesTest.row(chips, 1).performClick();
        waitFor(() -> grid.getAdapter() != english);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Pyaar", text(grid, 0, R.id.tvCategoryName));
        assertEquals("Dosti", text(grid, 1, R.id.tvCategoryName));
        assertTrue(QuotesTest.row(chips, 1).isSelected());
        assertFalse(QuotesTest.row(chips, 0).isSelected());

        QuotesTest.row(grid, 1).performClick();
        Intent next = nextStarted(activity);
        // -1 is returned when the extra is missing; here the id is an int extra.
        assertEquals(12, next.getIntExtra("id", -1));
        // Launched from the very intent the category tap started, so it reads the same id, 12.
        StoryViewActivity stories = launch(StoryViewActivity.class, next);
        RecyclerView list = stories.findViewById(R.id.rvStoryList);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Yaari hai imaan mera.", text(list, 1, R.id.tvStory));
    }
}
