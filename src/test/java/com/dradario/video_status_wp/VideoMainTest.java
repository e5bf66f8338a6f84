/*
 * Tests the video tab screen: tab switching and titles, searching inside a category, the steps of
 * the back button, recreation and failure handling. Requests go through the OkHttp client behind
 * RetrofitProvider's video Retrofit, so settle waits on its dispatcher and then runs the main
 * looper to handle the replies posted there. AppState.categoryId is static and read when the
 * screen starts, so openOn sets it before launching. The results list only becomes visible after a
 * touch on the search box, which openOn sends.
 */
package com.dradario.video_status_wp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.network.RetrofitProvider;
import app.state.AppState;
import app.ui.fragment.HomeFragment;
import app.util.RemoteConfig;
import com.dradario.video_status_wp.activity.Video_Main_Activity;
import com.dradario.video_status_wp.activity.ViewActivity;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class VideoMainTest extends AppTestBase {
    /** The ad ids the splash screen stores (an empty id would retry its banner forever). */
    @Before
    public void storeIds() {
        storeAdIds();
    }

    /** Opens the screen on a category, lets its first requests finish and touches the search box. */
    private static Video_Main_Activity openOn(String category) {
        AppState.categoryId = category;
        Video_Main_Activity main = launch(Video_Main_Activity.class);
        settle();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5) inside the search box, timed with uptimeMillis; after it
        // the results list is visible.
        main.searchInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        return main;
    }

    /** Waits until every video request has been answered and its reply handled. */
    private static void settle() {
        Dispatcher calls = ((OkHttpClient) RetrofitProvider.getVideoRetrofit().callFactory()).dispatcher();
        // Running plus queued calls at zero means OkHttp has answered every request.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        // advance(0) then runs the reply callbacks already posted to the main looper, without
        // moving the clock.
        advance(0);
    }

    @Test
    public void tabsSearchAndBack() {
        Video_Main_Activity main = launch(Video_Main_Activity.class);
        main.trendingImage.performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals("Trending", main.titleView.getText().toString());
        main.downloadImage.performClick();
        assertEquals("Download", main.titleView.getText().toString());
        // Selecting page 2 directly, not through its icon, still updates the title, so the title
        // follows the page rather than the click.
        main.viewPager.setCurrentItem(2);
        assertEquals("Favourite", main.titleView.getText().toString());
        main.homeImage.performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals("Home", main.titleView.getText().toString());
        // Finished before a second instance is opened on category 17.
        main.finish();

        main = openOn("17");
        RecyclerView results = main.searchResultsView;
        assertEquals(View.VISIBLE, results.getVisibility());
        // Setting the text alone starts a search; it finds one result, video 102.
        main.searchInput.setText("grandpa");
        settle();
        waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, results.getAdapter().getItemCount());
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent video = nextStarted(main);
        assertEquals(ViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("102", video.getStringExtra("getVideoID"));

        // Kept by identity, so the wait below needs both a new adapter from the IME search and a
        // bound first row.
        RecyclerView.Adapter<?> typed = results.getAdapter();
        main.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        waitFor(() -> results.getAdapter() != typed && results.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, results.getAdapter().getItemCount());
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Dancing Grandpa", nextStarted(main).getStringExtra("getVideoTitle"));

        // The first back leaves the search: results hidden, pager shown, box cleared, screen kept.
        // From page 3, back returns to page 0 instead of finishing; only back on page 0 finishes
        // the screen.
        main.onBackPressed();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, main.viewPager.getVisibility());
        assertEquals("", main.searchInput.getText().toString());
        main.viewPager.setCurrentItem(3);
        main.onBackPressed();
        settle();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void searchStaysInTheCategoryAndNoMatchShowsNothing() {
        // "grandpa" matches video 102 in category 17 but nothing in category 7, so the adapter
        // stays the same object.
        Video_Main_Activity main = openOn("7");
        RecyclerView.Adapter<?> shown = main.searchResultsView.getAdapter();
        main.searchInput.setText("grandpa");
        main.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertSame(shown, main.searchResultsView.getAdapter());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theTabsComeBackWhenTheScreenIsRecreated() {
        HomeTabTest.englishFunny();
        ActivityController<Video_Main_Activity> controller = Robolectric.buildActivity(Video_Main_Activity.class).setup();
        settle();
        // recreate makes a new activity; the restored HomeFragment must point at it rather than at
        // the destroyed one, and must still show its rows.
        controller.recreate();
        Video_Main_Activity main = controller.get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertSame(main, home.activity);
        HomeTabTest.row(home.videoRecyclerView, 3, 0);
    }

    @Test
    public void aServerErrorShowsNoDataAndAFailedSearchStopsTheSpinner() throws Exception {
        videoApiAt(backend + "/missing/");
        Video_Main_Activity tabs = HomeTabTest.tabs(R.id.imgtranding);
        settle();
        // Exactly two toasts are shown, the latest being "No Data Found", and the screen stays
        // open.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());

        videoApiAt(refusedUrl());
        Video_Main_Activity main = openOn("17");
        // After a refused request the spinner is still shown; the failed search then hides it.
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        main.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.GONE, main.progressBar.getVisibility());
    }
}
