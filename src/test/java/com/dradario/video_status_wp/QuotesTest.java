/*
 * Loads the quote categories from the backend and checks that tapping the second one opens
 * ImageListActivity with that category's id and name as extras. StoriesTest also uses row.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

import com.dradario.video_status_wp.activity.ImageListActivity;
import com.dradario.video_status_wp.activity.QuteCategoryActivity;

public class QuotesTest extends AppTestBase {
    @Before
    public void setUp() {
        storeAdIds();
    }

    /** The row the user sees at that position, after a layout pass. */
    static android.view.View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows bound in the latest layout, so 100 ms
        // is run first to let a pending layout happen.
        advance(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoriesLoadAndATapOpensTheirImages() {
        QuteCategoryActivity activity = launch(QuteCategoryActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rvCategory);
        // The adapter is set only once the reply is handled, so a non-null adapter means the list
        // has loaded.
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getItemCount());
        TextView name = row(grid, 1).findViewById(R.id.tvCategoryName);
        assertEquals("Success", name.getText().toString());

        row(grid, 1).performClick();
        Intent next = nextStarted(activity);
        assertEquals(ImageListActivity.class.getName(), next.getComponent().getClassName());
        // The id extra is a String here, whereas StoriesTest reads its id as an int.
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("Success", next.getStringExtra("name"));
    }
}
