/*
 * Lists the wallpapers of one category in a two-column grid, with an adaptive banner and an
 * interstitial whose unit ids come from remote config. The category id and the title come from the
 * id and name intent extras. When the device is online, it shows a loader and queues a Retrofit
 * request for that id whose callback gets this activity. When offline, it hides the loader and
 * shows a toast, and no request is made.
 */
package com.dradario.video_status_wp.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.ConnectionChecker;
import app.data.model.Wallpaper;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.adapter.ImageListAdapter;
import app.ui.listeners.ImageListCallback;
import app.ui.listeners.ImageListInterstitialCallback;
import app.language.util.PreferenceHelper;
import app.util.RemoteConfig;

import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public class ImageListActivity extends AppCompatActivity {
    public ArrayList<Wallpaper> wallpaperList = new ArrayList<>();
    public ProgressBar avLoader;
    public ConnectionChecker connectionChecker;
    public RecyclerView rvImageList;
    public ImageListAdapter adapter;
    /**
     * Empty until onCreate; getStringExtra returns null when no id extra was passed, so it can end
     * up null.
     */
    public String catId = "";
    /**
     * Container to which each banner view created by loadBannerAd is added.
     */
    public RelativeLayout adView1;
    public int clickCount;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);

        clickCount = PreferenceHelper.getInt(ImageListActivity.this, this.getString(R.string.preference_file_key));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // Interstitial unit id is read from remote config; the callback also receives it.
        String id = RemoteConfig.getString(ImageListActivity.this, "second_f_interstitial");
        InterstitialAd.load(this, id, new AdRequest.Builder().build(), new ImageListInterstitialCallback(ImageListActivity.this, id));

        connectionChecker = new ConnectionChecker(ImageListActivity.this);
        rvImageList = findViewById(R.id.rvImageList);
        catId = getIntent().getStringExtra("id");
        adView1=findViewById(R.id.adView1);

        loadBannerAd(RemoteConfig.getString(ImageListActivity.this, "third_f_banner"));
        // The grid has two columns; items arrive only through the request callback below.
        rvImageList.setLayoutManager(new GridLayoutManager(this, 2));
        avLoader = findViewById(R.id.avLoader);

        // Connectivity is checked once here; going online or offline later triggers nothing in
        // this class.
        if (connectionChecker.isConnected()) {
            avLoader.setVisibility(View.VISIBLE);
            ApiService apiService = RetrofitProvider.createPictureRetrofit().create(ApiService.class);
            apiService.getQuotesByIds(catId, "YOUR_API_KEY", "").enqueue(new ImageListCallback(ImageListActivity.this));
        } else {
            avLoader.setVisibility(View.GONE);
            Toast.makeText(ImageListActivity.this, "Check your internet..", Toast.LENGTH_SHORT).show();
        }

        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Each call creates a new AdView and adds it to adView1, so after a fallback the container
     * holds both the failed view and the new one.
     */
    public void loadBannerAd(final String id) {
        BaseAdView adView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive width is given in dp: pixels divided by density, cast down to an int; for
        // example, 1080 px at density 2.75 gives 392.7, which becomes 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ImageListActivity.this, (int) (widthPixels / density));
        adView.setAdSize(adSize);
        adView.setAdUnitId(id);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Retries once with third_banner. A failure of that unit no longer matches
                // third_f_banner, so it ends there, and none is made when both keys hold the same id.
                if (id.matches(RemoteConfig.getString(ImageListActivity.this, "third_f_banner")) && !id.equals(RemoteConfig.getString(ImageListActivity.this, "third_banner"))) {
                    loadBannerAd(RemoteConfig.getString(ImageListActivity.this, "third_banner"));
                }
            }
        });
        adView1.addView(adView);
        // The view is attached to the layout before loading starts.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
