/*
 * Hosts the main screen: a four-page ViewPager2 of home, trending, favourite and download
 * fragments, steered by a bar of four icons, plus a search box whose text changes queue search
 * requests and show the results in a two-column grid that replaces the pager. Page changes, icon
 * taps and back presses keep the icons, the title and the pager-or-grid choice in step. Selecting
 * a page clears the search and hides the grid. Back first closes the grid, then returns to the
 * home page, then leaves. onCreate must run before the other handlers, because it assigns every
 * view field they use.
 */
package com.dradario.video_status_wp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ui.listeners.NestedVideoOpenClickListener;
import app.ui.listeners.SearchEditorActionListener;
import app.ui.listeners.VideoMainTouchListener;
import app.ui.adapter.MainPagerAdapter;
import app.ui.adapter.SearchResultsAdapter;
import app.ui.fragment.DownloadFragment;
import app.ui.fragment.FavouriteFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.TrendingFragment;
import app.data.model.VideoListResponse;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.state.AppState;

import com.dradario.video_status_wp.R;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the click listener for the four bar icons, so onClick must tell them apart by view
 * id.
 */
public class Video_Main_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Page positions 0 to 3 follow the order in which onCreate adds fragments to pagerAdapter, and
     * onPageSelected and onClick both depend on that order.
     */
    public ViewPager2 viewPager;
    public MainPagerAdapter pagerAdapter;
    public TextView titleView;
    public ProgressBar progressBar;
    public ImageView homeImage, trendingImage, favouriteImage, downloadImage;
    /**
     * Shown instead of viewPager while a search is open; its visibility is the flag that
     * onBackPressed and onPageSelected test.
     */
    public RecyclerView searchResultsView;
    public EditText searchInput;

    @Override
    public void onBackPressed() {

        // Back has three steps: close an open search, else go to page 0, else fall through to the
        // default handling.
        if (searchResultsView.getVisibility() != View.VISIBLE) {
            if (viewPager.getCurrentItem() != 0)
                viewPager.setCurrentItem(0);
            else
                // default back handling of the base activity
                super.onBackPressed();
        } else {
            // Closing the search swaps the grid back for the pager and clears the box; clearing
            // the box also fires the text watcher again.
            searchResultsView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            searchInput.setText("");
            progressBar.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds the full-screen flag to the window's current attributes rather than replacing them,
        // before the layout is inflated.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        setContentView(R.layout.video_activity_main);

        titleView = findViewById(R.id.txt_title);
        progressBar = findViewById(R.id.progress);

        homeImage = findViewById(R.id.imgHome);
        trendingImage = findViewById(R.id.imgtranding);
        favouriteImage = findViewById(R.id.imgFav);
        downloadImage = findViewById(R.id.imgDown);

        homeImage.setOnClickListener(this);
        trendingImage.setOnClickListener(this);
        favouriteImage.setOnClickListener(this);
        downloadImage.setOnClickListener(this);

        searchResultsView = findViewById(R.id.recyclerview_search);
        // Two columns, so results fill the grid row by row, two videos to a row.
        searchResultsView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        searchResultsView.setItemAnimator(new DefaultItemAnimator());

        searchInput = findViewById(R.id.etxt_search);

        // Request code 1 identifies this permission request; the request is asynchronous, so the
        // code below goes on without waiting for the user's answer.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        // mkdirs returns false when the folder already exists, so its result is not checked; the
        // exists test tries again only if the folder is still missing.
        File mediaStorage = new File(Environment.getExternalStorageDirectory(), "Full Screen Lyrics Video Status");
        mediaStorage.mkdirs();
        if (!mediaStorage.exists())
            mediaStorage.mkdirs();

        viewPager = findViewById(R.id.viewpager);
        // A transformer that leaves each page untouched, so pages keep their default placement
        // during a swipe.
        viewPager.setPageTransformer(new NoOpPageTransformer());
        pagerAdapter = new MainPagerAdapter(this);
        // Adding order fixes the positions: Home 0, Trending 1, Favourite 2, Download 3.
        pagerAdapter.fragments.add(new HomeFragment(this));
        pagerAdapter.fragments.add(new TrendingFragment(this));
        pagerAdapter.fragments.add(new FavouriteFragment(this));
        pagerAdapter.fragments.add(new DownloadFragment(this));
        viewPager.setAdapter(pagerAdapter);

        // The starting icons match page 0, since onPageSelected may not have run yet when the
        // first frame is drawn.
        homeImage.setImageResource(R.drawable.ic_home_sel);
        favouriteImage.setImageResource(R.drawable.ic_favorite_unsel);
        trendingImage.setImageResource(R.drawable.ic_trading_unsel);
        downloadImage.setImageResource(R.drawable.ic_download_usel);

        // keeps the bottom bar and title in sync with the selected page
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Clearing the box runs onTextChanged, which queues a search for the empty string.
                searchInput.setText("");
                if (searchResultsView.getVisibility() == View.VISIBLE) {
                    viewPager.setVisibility(View.VISIBLE);
                    searchResultsView.setVisibility(View.GONE);
                }
                // Each case sets the selected icon for its page, the unselected icons for the
                // other three pages, and the page title.
                switch (position) {
                    case 0:
                        homeImage.setImageResource(R.drawable.ic_home_sel);
                        favouriteImage.setImageResource(R.drawable.ic_favorite_unsel);
                        trendingImage.setImageResource(R.drawable.ic_trading_unsel);
                        downloadImage.setImageResource(R.drawable.ic_download_usel);
                        titleView.setText("Home");
                        break;
                    case 1:
                        titleView.setText("Trending");
                        homeImage.setImageResource(R.drawable.ic_home_unsel);
                        favouriteImage.setImageResource(R.drawable.ic_favorite_unsel);
                        trendingImage.setImageResource(R.drawable.ic_trading_sel);
                        downloadImage.setImageResource(R.drawable.ic_download_usel);
                        break;
                    case 2:
                        titleView.setText("Favourite");
                        homeImage.setImageResource(R.drawable.ic_home_unsel);
                        favouriteImage.setImageResource(R.drawable.ic_favorite_sel);
                        trendingImage.setImageResource(R.drawable.ic_trading_unsel);
                        downloadImage.setImageResource(R.drawable.ic_download_usel);
                        break;
                    case 3:
                        titleView.setText("Download");
                        homeImage.setImageResource(R.drawable.ic_home_unsel);
                        favouriteImage.setImageResource(R.drawable.ic_favorite_unsel);
                        trendingImage.setImageResource(R.drawable.ic_trading_unsel);
                        downloadImage.setImageResource(R.drawable.ic_download_sel);
                        break;
                }
            }
        });
        // Keeps up to two pages on each side of the current one alive. From page 0 that means
        // pages 1 and 2; from page 1 or page 2, all three other pages.
        viewPager.setOffscreenPageLimit(2);

        searchInput.setOnTouchListener(new VideoMainTouchListener(Video_Main_Activity.this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(Video_Main_Activity.this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A String from toString is never null, so a request is queued on every change,
                // including one that empties the box.
                if (null != s.toString()) {
                    // Each request sends the token string resource, the text and
                    // AppState.categoryId. A response that passes the check below replaces the
                    // adapter only while the box still holds the text it was sent for.
                    String query = s.toString();
                    // A new ApiService is created for each keystroke. Replies may arrive in any
                    // order, which is why onResponse compares query with the live text.
                    RetrofitProvider.getVideoRetrofit().create(ApiService.class)
                            .searchVideos(getResources().getString(R.string.token)
                                    , query, AppState.categoryId)
                            .enqueue(new ResponseCallback(this) {
                        @Override
                        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                            // A reply is used only if it has a body, reports success as 1, and was
                            // sent for the text now in the box. If "ca" is typed and then "cat", a
                            // late reply for "ca" fails the equals test and is dropped.
                            if (response.body() != null && response.body().getSuccess() == 1
                                    && query.equals(searchInput.getText().toString())) {
                                // The progress bar is hidden only when a reply is used or a
                                // request fails. A reply that arrives stale or unsuccessful leaves
                                // the bar as it was.
                                progressBar.setVisibility(View.GONE);
                                SearchResultsAdapter searchResultsAdapter = new SearchResultsAdapter(getApplicationContext(), response.body().getVideos(),
                                        new NestedVideoOpenClickListener(this, response));
                                searchResultsView.setAdapter(searchResultsAdapter);
                            }
                        }

                        @Override
                        public void onFailure(Call<VideoListResponse> call, Throwable t) {
                            // On failure the grid keeps its previous adapter and only the progress
                            // bar is hidden.
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Takes a View so that it can serve as a click handler, and runs the same three-step back
     * logic.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Each case sets the same icons and title that onPageSelected sets for its page, and moves
        // the pager to that page.
        switch (view.getId()) {
            case R.id.imgHome:
                viewPager.setCurrentItem(0);
                homeImage.setImageResource(R.drawable.ic_home_sel);
                favouriteImage.setImageResource(R.drawable.ic_favorite_unsel);
                trendingImage.setImageResource(R.drawable.ic_trading_unsel);
                downloadImage.setImageResource(R.drawable.ic_download_usel);
                titleView.setText("Home");
                break;

            case R.id.imgtranding:
                homeImage.setImageResource(R.drawable.ic_home_unsel);
                favouriteImage.setImageResource(R.drawable.ic_favorite_unsel);
                trendingImage.setImageResource(R.drawable.ic_trading_sel);
                downloadImage.setImageResource(R.drawable.ic_download_usel);
                viewPager.setCurrentItem(1);
                titleView.setText("Trending");
                break;

            case R.id.imgFav:
                homeImage.setImageResource(R.drawable.ic_home_unsel);
                favouriteImage.setImageResource(R.drawable.ic_favorite_sel);
                trendingImage.setImageResource(R.drawable.ic_trading_unsel);
                downloadImage.setImageResource(R.drawable.ic_download_usel);
                viewPager.setCurrentItem(2);
                titleView.setText("Favourite");
                break;

            case R.id.imgDown:
                titleView.setText("Download");
                homeImage.setImageResource(R.drawable.ic_home_unsel);
                favouriteImage.setImageResource(R.drawable.ic_favorite_unsel);
                trendingImage.setImageResource(R.drawable.ic_trading_unsel);
                downloadImage.setImageResource(R.drawable.ic_download_sel);
                viewPager.setCurrentItem(3);
                break;

        }

    }

    /**
     * Set on viewPager so that swiping applies no extra animation or movement to the pages.
     */
    public class NoOpPageTransformer implements ViewPager2.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Do nothing
        }
    }

    /**
     * Live search watcher (its body is written where onCreate adds it). Keeps the activity, which
     * NestedVideoOpenClickListener reaches through ResponseCallback.parent.
     */
    public abstract static class SearchTextWatcher implements TextWatcher {
        /**
         * The activity that owns the search box; the request callbacks reach it through their
         * parent field.
         */
        public final Video_Main_Activity activity;

        public SearchTextWatcher(Video_Main_Activity activity) {
            this.activity = activity;
        }

        /**
         * Reply handler for one search request (its body is written where the request is queued).
         * Keeps the watcher that queued it.
         */
        public abstract static class ResponseCallback implements Callback<VideoListResponse> {
            /**
             * The watcher that queued this request; it links the callback back to the activity.
             */
            public final SearchTextWatcher parent;

            public ResponseCallback(SearchTextWatcher parent) {
                this.parent = parent;
            }
        }
    }
}
