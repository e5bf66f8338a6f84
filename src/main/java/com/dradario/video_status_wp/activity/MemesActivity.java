/*
 * Shows a two-column grid of meme images fetched over the network, alongside an adaptive banner
 * and an interstitial requested as the screen opens. The fetch runs only when ConnectionChecker
 * reports a connection; otherwise the loader is hidden and a toast appears. The result of the
 * request goes to MemesFetchCallback, which is built with this activity. The banner starts from
 * the third_f_banner remote-config unit and retries once with third_banner if it fails.
 */
package com.dradario.video_status_wp.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.model.ConnectionChecker;
import app.data.model.Wallpaper;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.language.util.PreferenceHelper;
import app.util.RemoteConfig;
import app.ui.adapter.ImageListAdapter;
import app.ui.listeners.MemesBackClick;
import app.ui.listeners.MemesFetchCallback;
import app.ui.listeners.MemesInterstitialCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dradario.video_status_wp.R;

import java.util.ArrayList;

public class MemesActivity extends AppCompatActivity {
    public RelativeLayout adContainer;
    public ImageListAdapter memeAdapter;
    public ConnectionChecker connectionChecker;
    /**
     * Starts empty; this class never adds to it.
     */
    public ArrayList<Wallpaper> memeList = new ArrayList<>();
    public RecyclerView memeRecyclerView;
    public ProgressBar loadingBar;
    public InterstitialAd interstitialAd;

    public ProgressDialog progressDialog;
    public static final int req = 0;
    /**
     * Read from PreferenceHelper in onCreate under the preference_file_key string.
     */
    public int clickCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        this.clickCount = PreferenceHelper.getInt(this, getString(R.string.preference_file_key));

        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Show Ads...");
        this.adContainer = findViewById(R.id.adView1);
        // adContainer has to be found before this call, because loadBannerAd adds its view to it.
        loadBannerAd(RemoteConfig.getString(this, "third_f_banner"));

        String interstitialAdId = RemoteConfig.getString(this, "second_f_interstitial");
        // Uses the same second_f_interstitial key as MainActivity, but passes the result to its
        // own MemesInterstitialCallback.
        InterstitialAd.load(this, interstitialAdId, new AdRequest.Builder().build(), new MemesInterstitialCallback(this, interstitialAdId));

        connectionChecker = new ConnectionChecker(this);
        memeRecyclerView = findViewById(R.id.rvImageList);
        memeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        loadingBar = findViewById(R.id.avLoader);

        if (connectionChecker.isConnected()) {
            // The loader is made visible before the call is enqueued; this class hides it only in
            // the offline branch.
            loadingBar.setVisibility(View.VISIBLE);
            // enqueue sends the request asynchronously, and Retrofit on Android delivers the
            // result to MemesFetchCallback on the main thread.
            RetrofitProvider.createPictureRetrofit().create(ApiService.class).getQuotes("55", "YOUR_API_KEY", "").enqueue(new MemesFetchCallback(MemesActivity.this));
        } else {
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(MemesActivity.this, "Check your internet..", Toast.LENGTH_SHORT).show();
        }


        TextView heading = findViewById(R.id.tvTitle);
        heading.setText("Memes");
        findViewById(R.id.ivBack).setOnClickListener(new MemesBackClick(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Opens a profile page in the Instagram app by pinning the intent's package. If that app is
     * not installed, the ActivityNotFoundException leads to a second intent for the same page with
     * no package set, which any app that handles the link can open.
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
     * Creates a new AdView for bannerAdUnitId, sizes it as an anchored adaptive banner across the
     * full screen width, adds it to adContainer and starts the load. The width in dp is pixels
     * divided by density, truncated: 1080 px at density 2.625 gives 411.43, so 411.
     */
    public void loadBannerAd(final String bannerAdUnitId) {
        BaseAdView adView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.setAdUnitId(bannerAdUnitId);
        // Each call adds its own AdView, so after a fallback the failed view stays in adContainer
        // beside the new one. The equals test ends the chain once the third_banner load has failed
        // too, so at most one retry follows.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Falls back to the secondary banner unit when the first one fails
                if (bannerAdUnitId.matches(RemoteConfig.getString(MemesActivity.this, "third_f_banner")) && !bannerAdUnitId.equals(RemoteConfig.getString(MemesActivity.this, "third_banner"))) {
                    MemesActivity.this.loadBannerAd(RemoteConfig.getString(MemesActivity.this, "third_banner"));
                }
            }
        });
        this.adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
