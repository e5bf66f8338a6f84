/*
 * Shows the stories of one category in a single-column list. The category ID comes from the
 * launching intent's id extra, and the language from StoryCatActivity.languageCode, so the list
 * follows whatever language was last set there. The fetch runs only when a connection is present
 * and hands its result to StoryFetchCallback, which is built with this activity. A banner from
 * third_f_banner is loaded and falls back once to third_banner.
 */
package com.dradario.video_status_wp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.model.ConnectionChecker;
import app.data.model.QuoteItem;
import app.util.RemoteConfig;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.adapter.StoryAdapter;
import app.ui.listeners.StoryFetchCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import com.dradario.video_status_wp.R;

import java.util.ArrayList;

public class StoryViewActivity extends AppCompatActivity {
    public StoryAdapter storyAdapter;
    public ConnectionChecker connectionChecker;
    public RelativeLayout adContainer;
    public Activity currentActivity;
    public ArrayList<QuoteItem> storyList = new ArrayList<>();
    public int storyId = 1;
    public RecyclerView storyRecyclerView;
    public ProgressBar loadingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_view);
        this.currentActivity = this;
        this.storyRecyclerView = findViewById(R.id.rvStoryList);
        this.loadingBar = findViewById(R.id.avLoader);
        // A grid with one column lays the items out as a vertical list.
        this.storyRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 1));

        connectionChecker = new ConnectionChecker(currentActivity);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the back arrow through the same path as the system back button.
                StoryViewActivity.this.onBackPressed();
            }
        });

        this.adContainer = findViewById(R.id.adView1);
        loadBannerAd(RemoteConfig.getString(this, "third_f_banner"));

        // getIntExtra returns the default 1 when the intent has no id extra, so the field keeps
        // its initial value in that case.
        storyId = getIntent().getIntExtra("id", 1);

        if (connectionChecker.isConnected()) {
            loadingBar.setVisibility(View.VISIBLE);
            // The ID is sent as a string. languageCode is read when the request is made, so the
            // language last set in StoryCatActivity applies here.
            RetrofitProvider.createDpRetrofit().create(ApiService.class).getStatuses(String.valueOf(storyId), "YOUR_STORY_API_KEY", "YOUR_STORY_API_KEY", StoryCatActivity.languageCode).enqueue(new StoryFetchCallback(StoryViewActivity.this));
        } else {
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(currentActivity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Creates a new adaptive banner sized to the screen width in dp, adds it to adContainer and
     * loads it; each call adds another view to the container.
     */
    public void loadBannerAd(final String bannerAdUnitId) {
        BaseAdView adView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.setAdUnitId(bannerAdUnitId);
        // The first failure with the third_f_banner ID triggers one retry with third_banner; that
        // retry's ID fails the equals test, so the chain stops there.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Falls back to the secondary banner unit when the first one fails
                if (bannerAdUnitId.matches(RemoteConfig.getString(StoryViewActivity.this, "third_f_banner")) && !bannerAdUnitId.equals(RemoteConfig.getString(StoryViewActivity.this, "third_banner"))) {
                    StoryViewActivity.this.loadBannerAd(RemoteConfig.getString(StoryViewActivity.this, "third_banner"));
                }
            }
        });
        this.adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
