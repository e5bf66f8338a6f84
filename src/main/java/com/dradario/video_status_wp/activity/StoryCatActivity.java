/*
 * Shows story categories in a three-column grid, with a horizontal row of five languages above it.
 * The chosen language is kept in the static languageCode, which loadStoryCategories sends as the
 * query and StoryViewActivity also reads, so the value carries across screens. Language clicks go
 * to a StoryCatCallback built with this activity. Categories are fetched in onCreate when the
 * device is online, and a successful non-empty response replaces the list and installs a new
 * StoryCategoryAdapter. The banner starts from second_f_banner and falls back once to
 * second_banner.
 */
package com.dradario.video_status_wp.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.model.ConnectionChecker;
import app.data.model.CategoryItem;
import app.data.model.LabeledFlag;
import app.language.model.StatusCategoriesResponse;
import app.util.RemoteConfig;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.adapter.LanguageAdapter;
import app.ui.adapter.StoryCategoryAdapter;
import app.ui.listeners.BackPressClickListener;
import app.ui.listeners.StoryCatCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import com.dradario.video_status_wp.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryCatActivity extends AppCompatActivity {
    public RelativeLayout adContainer;
    public Activity currentActivity;
    public StoryCategoryAdapter categoryAdapter;
    public LanguageAdapter languageAdapter;
    public ConnectionChecker connectionChecker;
    /**
     * Cleared and refilled only by a successful, non-empty response; any other response leaves the
     * old contents in place.
     */
    public ArrayList<CategoryItem> storyCategoryList = new ArrayList<>();
    public ArrayList<LabeledFlag> languageList = new ArrayList<>();
    /**
     * Static, so it outlives each instance and is shared by every class that reads it.
     */
    public static String languageCode = "english";
    public RecyclerView categoryRecyclerView;
    public RecyclerView languageRecyclerView;
    public ProgressBar loadingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_cat);
        this.currentActivity = this;
        this.connectionChecker = new ConnectionChecker(currentActivity);
        this.categoryRecyclerView = findViewById(R.id.rvCategory);
        this.languageRecyclerView = findViewById(R.id.rvLang);
        this.loadingBar = findViewById(R.id.avLoader);
        // The false keeps normal item order.
        this.languageRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false));
        this.categoryRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        findViewById(R.id.ivBack).setOnClickListener(new BackPressClickListener(this));

        this.adContainer = findViewById(R.id.adView1);
        loadBannerAd(RemoteConfig.getString(this, "second_f_banner"));

        // English is the only entry created with true, which matches the default "english" in
        // languageCode.
        this.languageList.add(new LabeledFlag("English", true));
        this.languageList.add(new LabeledFlag("Hindi", false));
        this.languageList.add(new LabeledFlag("Punjabi", false));
        this.languageList.add(new LabeledFlag("Tamil", false));
        this.languageList.add(new LabeledFlag("Gujarati", false));
        LanguageAdapter languageAdapter = new LanguageAdapter(this.currentActivity, this.languageList);
        this.languageAdapter = languageAdapter;
        languageRecyclerView.setAdapter(languageAdapter);
        // The click listener is assigned to the adapter's field after the adapter is attached to
        // the RecyclerView.
        languageAdapter.clickListener = new StoryCatCallback(this);

        if (connectionChecker.isConnected()) {
            loadingBar.setVisibility(View.VISIBLE);
            // onCreate is the only caller of loadStoryCategories in this class.
            loadStoryCategories();
        } else {
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(currentActivity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests categories for the current languageCode from the host built by createDpRetrofit.
     * Both callbacks hide the loader first, so it disappears whatever the outcome.
     */
    public void loadStoryCategories() {
        RetrofitProvider.createDpRetrofit().create(ApiService.class).getStatusCategories(languageCode).enqueue(new Callback<StatusCategoriesResponse>() {
            @Override
            public void onFailure(Call<StatusCategoriesResponse> call, Throwable th) {
                StoryCatActivity.this.loadingBar.setVisibility(View.GONE);
                // The call is cancelled once the failure is reported, and the category list stays
                // as it was.
                call.cancel();
            }

            @Override
            public void onResponse(Call<StatusCategoriesResponse> call, Response<StatusCategoriesResponse> response) {
                StoryCatActivity.this.loadingBar.setVisibility(View.GONE);
                // Requires a 2xx status, a non-null category list and at least one entry; an empty
                // list leaves the grid unchanged.
                if (response.isSuccessful() && response.body().getCategories() != null && response.body().getCategories().size() > 0) {
                    // Clearing before addAll replaces the contents, so a repeated load does not
                    // add the same categories again.
                    StoryCatActivity.this.storyCategoryList.clear();
                    StoryCatActivity.this.storyCategoryList.addAll(response.body().getCategories());
                    // A new adapter is created for each successful response and set on the grid.
                    StoryCatActivity.this.categoryAdapter = new StoryCategoryAdapter(StoryCatActivity.this.currentActivity, StoryCatActivity.this.storyCategoryList);
                    StoryCatActivity.this.categoryRecyclerView.setAdapter(StoryCatActivity.this.categoryAdapter);
                }
            }
        });
    }

    /**
     * Tries the Instagram app first by pinning its package, and if it is missing, opens the same
     * link with any app that handles it.
     */
    public void ints(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.instagram.com/example_profile"));
        intent.setPackage("com.instagram.android");

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/example_profile")));
        }
    }

    /**
     * Builds a fresh adaptive banner whose width is the screen width in dp, truncated (1080 px at
     * density 2.625 gives 411), then adds it to adContainer and loads it.
     */
    public void loadBannerAd(final String adUnitId) {
        BaseAdView adView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.setAdUnitId(adUnitId);
        // After one fallback, the failing ID equals second_banner, so the equals test stops any
        // further retry.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Falls back to the secondary banner unit when the first one fails
                if (adUnitId.matches(RemoteConfig.getString(StoryCatActivity.this, "second_f_banner")) && !adUnitId.equals(RemoteConfig.getString(StoryCatActivity.this, "second_banner"))) {
                    StoryCatActivity.this.loadBannerAd(RemoteConfig.getString(StoryCatActivity.this, "second_banner"));
                }
            }
        });
        this.adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
