/*
 * Lists quote categories in a three-column grid. They are fetched from the network when a
 * connection is present; otherwise the loader is hidden and a toast is shown. The fetch result
 * goes to QuteCategoryFetchCallback and the back arrow to QuteCategoryBackClick, both built with
 * this activity. A banner from the second_f_banner remote-config unit is loaded first and falls
 * back once to second_banner.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.model.ConnectionChecker;
import app.data.model.Theme;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.util.RemoteConfig;
import app.ui.adapter.QuteCategoryAdapter;
import app.ui.listeners.QuteCategoryBackClick;
import app.ui.listeners.QuteCategoryFetchCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import com.dradario.video_status_wp.R;

import java.util.ArrayList;

public class QuteCategoryActivity extends AppCompatActivity {
    public RelativeLayout adContainer;
    public QuteCategoryAdapter categoryAdapter;
    public ConnectionChecker connectionChecker;
    /**
     * Starts empty; this class does not fill it.
     */
    public ArrayList<Theme> quoteCategoryList = new ArrayList<>();
    public RecyclerView categoryRecyclerView;
    /**
     * Set to this in onCreate before connectionChecker and the layout manager use it.
     */
    public Activity currentActivity;
    public ProgressBar loadingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qute_cat);

        this.currentActivity = this;
        this.adContainer = findViewById(R.id.adView1);
        // This runs before the list setup, so the banner request is already under way when the
        // category fetch is sent.
        loadBannerAd(RemoteConfig.getString(this, "second_f_banner"));


        connectionChecker = new ConnectionChecker(currentActivity);
        categoryRecyclerView = findViewById(R.id.rvCategory);
        loadingBar = findViewById(R.id.avLoader);
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        findViewById(R.id.ivBack).setOnClickListener(new QuteCategoryBackClick(this));


        if (connectionChecker.isConnected()) {
            loadingBar.setVisibility(View.VISIBLE);
            // The categories come from the quotes host, through createPictureRetrofit.
            RetrofitProvider.createPictureRetrofit().create(ApiService.class).getMotivationalCategories().enqueue(new QuteCategoryFetchCallback(QuteCategoryActivity.this));
        } else {
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(currentActivity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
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
     * Builds a fresh adaptive banner sized to the screen width in dp, attaches it to adContainer
     * and loads it. adContainer must already be set when this is called.
     */
    public void loadBannerAd(final String bannerAdUnitId) {
        BaseAdView adView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.setAdUnitId(bannerAdUnitId);
        // Example: the primary ID fails, matches itself and differs from second_banner, so one
        // retry follows. The retry's ID equals second_banner, so its failure ends the chain.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Falls back to the secondary banner unit when the first one fails
                if (bannerAdUnitId.matches(RemoteConfig.getString(QuteCategoryActivity.this, "second_f_banner")) && !bannerAdUnitId.equals(RemoteConfig.getString(QuteCategoryActivity.this, "second_banner"))) {
                    QuteCategoryActivity.this.loadBannerAd(RemoteConfig.getString(QuteCategoryActivity.this, "second_banner"));
                }
            }
        });
        this.adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
