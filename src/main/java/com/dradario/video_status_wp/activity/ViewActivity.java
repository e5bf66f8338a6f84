/*
 * Plays one video whose URL and details arrive as intent extras, and surrounds it with share and
 * download buttons, a like toggle, ads and a two-column grid of related videos. onCreate reads the
 * extras, wires the five buttons, starts the interstitial, banner and native ad loads, posts the
 * video preparation, and queues the related-videos request. A button either shares the file
 * already saved under Downloads/<app_name>/<id>VID.mp4 or calls showAdThen with its own code,
 * which a delayed DownloadRunnable receives. The static views (mVideoView, mediaController,
 * progressbar_, progressDialog_) are shared with the helper listener classes, and onResume points
 * them back at this instance's views.
 */
package com.dradario.video_status_wp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.helpers.FavoritesStore;
import app.util.RemoteConfig;
import app.language.util.PreferenceHelper;
import app.state.AppState;
import app.data.model.VideoResponse;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.adapter.ViewVideoAdapter;
import app.ui.listeners.VideoCompletionListener;
import app.ui.listeners.PrepareVideoRunnable;
import app.ui.listeners.ShareVideoClickListener;
import app.ui.listeners.RateDialogOnCompletion;
import app.ui.listeners.NativeAdPopulator;
import app.ui.listeners.RelatedVideoClickListener;
import app.ui.listeners.DownloadRunnable;
import app.ui.listeners.LikeToggleListener;
import app.ui.listeners.InterstitialLoadListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import app.wire.stub.aq;
import app.wire.stub.ar;
import app.wire.stub.bu;
import app.wire.stub.cr;
import app.wire.stub.cu;
import app.wire.stub.nt;
import app.wire.stub.nx;
import app.wire.stub.ot;
import app.wire.stub.r50;
import app.wire.stub.rp;
import app.wire.stub.tr;
import app.wire.stub.uq;
import app.wire.stub.y80;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.video_view.UniversalMediaController;
import com.dradario.video_status_wp.video_view.UniversalVideoView;
import com.dradario.video_status_wp.video_view.UniversalVideoView.VideoViewCallback;

import java.io.File;
import java.util.Objects;

/**
 * Registered as the video view's callback in onCreate and then replaced there by an anonymous
 * callback, so only the last registration decides what the view calls: that one hides the toolbar,
 * not the action bar.
 */
public class ViewActivity extends AppCompatActivity implements VideoViewCallback {

    public ImageView img_like;
    public RelativeLayout rel_whats, rel_share, rel_fb, rel_insta, rel_download;
    /**
     * Spinner over the video; onCreate shows it and the anonymous callback's onVideoStarted hides
     * it.
     */
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView progressbar_;
    /**
     * Spinner over the related-videos grid, hidden by either branch of the Retrofit reply except a
     * non-success body.
     */
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView progressDialog_;
    public SharedPreferences sp_RateApp;
    public ProgressBar pb_download;
    public LinearLayoutManager linearLayoutManager;
    public CardView cv_yes;
    public FrameLayout google_native_lay;
    public String videoURL;
    public String video_download_count;
    public String video_thumb_path;
    public String video_id;
    public String video_title;

    /**
     * Set in onPause only while playing, then carried through the saved-state Bundle under
     * SEEK_POSITION_KEY.
     */
    public int mSeekPosition;
    /**
     * Static so other classes can reach the player; a newer instance overwrites it, which is why
     * onResume and onDestroy look the view up again.
     */
    public static UniversalVideoView mVideoView;

    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    public Dialog downloaddialog;
    public String str_Like, str_View;
    public InterstitialAd interstitialAd;
    public int videoPosition;
    public FavoritesStore helper;
    /**
     * Read from preferences with the key taken from R.string.preference_file_key when the activity
     * is created.
     */
    public int clickCount;
    public RecyclerView recycleTrending;
    public View mVideoLayout;
    public boolean isFullscreen;
    /**
     * Height given to mVideoLayout when fullscreen ends, in both fullscreen callbacks.
     */
    public int mNormalHeight;
    /**
     * Captured from mVideoView on each switch to landscape and put back on the switch to portrait.
     */
    public RelativeLayout.LayoutParams portraitVideoParams;
    public RelativeLayout toolbar_;
    public TextView tv_percent;
    public boolean isDownloading = false;
    public boolean isLocked;

    /**
     * Static and takes the activity only to reach its PackageManager; the targeted share buttons
     * call it before setPackage so they never start an intent that no installed app can take.
     */
    public static boolean isAppInstalled(ViewActivity activity, String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            // The call only tests existence: NameNotFoundException means the package is not
            // installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException n) {
            return false;
        }
    }

    /**
     * Builds a native ad loader for ad unit str, attaches NativeAdPopulator, a failure listener
     * and default NativeAdOptions, then builds an AdLoader and sends one request. Each
     * registration step catches its own RemoteException and only logs it, so a failed step does
     * not stop the ones after it.
     */
    public final void loadNativeAd(String str) {
        Preconditions.checkNotNull(this, "context cannot be null");
        ar adManager = cr.a.c;
        r50 adapterCreator = new r50();
        Objects.requireNonNull(adManager);
        tr nativeAdLoader = (tr) new uq(adManager, this, str, adapterCreator).d(this, false);
        NativeAdPopulator nativeAdPopulator = new NativeAdPopulator(this);
        try {
            nativeAdLoader.M3(new y80(nativeAdPopulator));
        } catch (RemoteException e) {
            // Logged, not rethrown, so the loader goes on without the populator.
            c.e.b.a.b.a_2.P3("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Falls back to the second native ad unit when the first one fails
                if (str.matches(RemoteConfig.getString(ViewActivity.this, "second_f_native")) && !str.equals(RemoteConfig.getString(ViewActivity.this, "second_native"))) {
                    // The recursive call passes second_native, which fails the equals test on its
                    // own failure, so at most one fallback load follows; when both config values
                    // are equal no fallback happens at all.
                    loadNativeAd(RemoteConfig.getString(ViewActivity.this, "second_native"));
                }
            }
        };
        try {
            nativeAdLoader.c1(new rp(adListener));
        } catch (RemoteException e2) {
            c.e.b.a.b.a_2.P3("Failed to set AdListener.", e2);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = optionsBuilder.build();
        try {
            nativeAdLoader.d1(new nx(nativeAdOptions));
        } catch (RemoteException e3) {
            c.e.b.a.b.a_2.P3("Failed to specify native ad options", e3);
        }
        AdLoader adLoader;
        try {
            // If building the loader fails, the catch builds an AdLoader from new objects instead,
            // so the request below always has a loader to use.
            adLoader = new AdLoader(this, nativeAdLoader.b(), aq.a);
        } catch (RemoteException e4) {
            c.e.b.a.b.a_2.z3("Failed to build AdLoader.", e4);
            cu fallbackLoader = new cu();
            adLoader = new AdLoader(this, new bu(fallbackLoader), aq.a);
        }
        nt requestBuilder = new nt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot adRequest = new ot(requestBuilder);
        try {
            // Any failure of the load call is only logged; the activity gets no callback for it
            // here.
            adLoader.c_4.a0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e5) {
            c.e.b.a.b.a_2.z3("Failed to load ad.", e5);
        }
    }

    /**
     * Works out the screen width in dp for an anchored adaptive banner: a 1080 px wide screen at
     * density 3.0 gives 1080 / 3.0 = 360 dp, and the int cast drops any fraction.
     */
    public void loadBannerAd(String adUnitId) {
        BaseAdView adView = new AdView(this);
        Display display=getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics=new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density=outMetrics.density;
        float widthPixels=outMetrics.widthPixels;
        int widthdp=(int)(widthPixels/density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthdp));
        adView.setAdUnitId(adUnitId);


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Falls back to the third banner unit when the first one fails
                if (adUnitId.matches(RemoteConfig.getString(ViewActivity.this, "third_f_banner")) && !adUnitId.equals(RemoteConfig.getString(ViewActivity.this, "third_banner"))) {
                    // The fallback unit is third_banner itself, which fails the equals test, so a
                    // failing fallback ends the chain after one retry.
                    loadBannerAd(RemoteConfig.getString(ViewActivity.this, "third_banner"));
                }
            }
        });

        // Each call, the fallback included, adds a new AdView to adContainer, so adContainer must
        // already be assigned; onCreate assigns it just before the first call.
        adContainer.addView(adView);

        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Declared after its use above but assigned in onCreate before loadBannerAd runs.
     */
    public RelativeLayout adContainer;

    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        ViewGroup.LayoutParams lp = mVideoLayout.getLayoutParams();
        if (isFullscreen) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = mNormalHeight;
        }

        mVideoLayout.setLayoutParams(lp);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (!isFullscreen) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first Back press leaves fullscreen and forces portrait; only a Back press outside
        // fullscreen closes the activity.
        if (isFullscreen) {
            mVideoView.setFullscreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isFullscreen = false;
        } else
            super.onBackPressed();
    }

    /**
     * With its initial value 1 onCreate sets mode 1 and calls start at once; 0 would set mode 1
     * without starting and hide the spinner.
     */
    public int startmode = 1;
    public ProgressDialog adProgressDialog;

    /**
     * Order matters: extras and FavoritesStore come first because the click listeners and the like
     * icon read video_id and helper, adContainer is assigned before the banner load, and the
     * download dialog's views exist before the native ad load.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        Intent intent = getIntent();
        // A missing extra leaves its field null; a null video_id still builds a path, giving
        // nullVID.mp4.
        videoURL = intent.getStringExtra("VideoURl");
        video_download_count = intent.getStringExtra("getDownload");
        video_thumb_path = intent.getStringExtra("getThumbUrl");
        video_id = intent.getStringExtra("getVideoID");
        video_title = intent.getStringExtra("getVideoTitle");
        str_View = intent.getStringExtra("getView");
        str_Like = intent.getStringExtra("getLiked");
        helper = new FavoritesStore(this);
        clickCount=PreferenceHelper.getInt(this,getString(R.string.preference_file_key));
        // Private preferences file RATE, kept in sp_RateApp for other code to read.
        sp_RateApp = getSharedPreferences("RATE", Context.MODE_PRIVATE);
        img_like = findViewById(R.id.img_likee);
        rel_share = findViewById(R.id.rel_share);
        toolbar_ = findViewById(R.id.toolbar);
        rel_fb = findViewById(R.id.rel_facebook);
        rel_whats = findViewById(R.id.rel_whatsapp);
        rel_insta = findViewById(R.id.rel_insta);
        rel_download = findViewById(R.id.rel_download);
        // The first share button uses ShareVideoClickListener; the other four buttons are written
        // inline below.
        rel_whats.setOnClickListener(new ShareVideoClickListener(this));
        rel_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a file already marked downloaded for video_id is shared directly; otherwise
                // the ad and download path runs with this button's code.
                if (helper.isDownloaded(video_id)) {

                    if (isAppInstalled(ViewActivity.this, "com.facebook.katana")) {
                        // Example: app_name X and id 42 give Downloads/X/42VID.mp4, the same path
                        // all four inline buttons build.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + "/" + video_id + "VID.mp4");
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        // FileProvider takes the package name as authority, so a provider with
                        // that authority must be declared in the manifest or getUriForFile throws.
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName(), file));
                        // Lets the receiving app read the content URI, which it could not open
                        // otherwise.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                        // setPackage narrows the intent to one app; without the isAppInstalled
                        // check, startActivity would throw ActivityNotFoundException when that app
                        // is absent.
                        intent.setPackage("com.facebook.katana");
                        startActivity(intent);
                    } else Toast.makeText(ViewActivity.this, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
                } else {
                    // Each button passes its own code (3 to 6; Facebook is 6, as ShareClickListener
                    // reads it), so the delayed task can tell which button started it.
                    showAdThen(6);
                }
            }
        });

        rel_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.isDownloaded(video_id)) {

                    if (isAppInstalled(ViewActivity.this, "com.instagram.android")) {
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + "/" + video_id + "VID.mp4");
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName(), file));
                        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                        intent.setPackage("com.instagram.android");
                        startActivity(intent);
                    } else {
                        Toast.makeText(ViewActivity.this, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();

                    }
                } else {
                    showAdThen(3);
                }
            }
        });

        rel_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.isDownloaded(video_id)) {

                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + "/" + video_id + "VID.mp4");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName(), file));
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(intent, "Share via"));
                } else {
                    showAdThen(4);
                }
            }
        });

        rel_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (helper.isDownloaded(video_id) ) {


                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + "/" + video_id + "VID.mp4");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName(), file));
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(intent, "Share via"));
                    Toast.makeText(ViewActivity.this, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();

                } else {
                    // Download button code 5, handled like the other codes by the delayed
                    // runnable.
                    showAdThen(5);
                }
            }
        });
        // Shown by showAdThen while the delayed task waits.
        adProgressDialog = new ProgressDialog(this, R.style.MyDialog);
        adProgressDialog.setMessage("Show Ads...");
        progressDialog_ = findViewById(R.id.progrss_);
        // The icon follows the stored favorite state; LikeToggleListener flips it on tap.
        img_like.setImageResource(helper.isFavorite(video_id) ? R.drawable.ic_icon_like_selected : R.drawable.ic_icon_like_unselected);
        progressbar_ = findViewById(R.id.progrss_1);
        progressbar_.setVisibility(View.VISIBLE);

        img_like.setOnClickListener(new LikeToggleListener(this));
        // Read from the intent, 0 when the extra is missing.
        videoPosition = getIntent().getIntExtra("video", 0);
        String interstitialAdId = RemoteConfig.getString(this, "second_f_interstitial");
        // InterstitialLoadListener receives the unit id as well as the activity.
        InterstitialAd.load(this, interstitialAdId, new AdRequest.Builder().build(), new InterstitialLoadListener(this, interstitialAdId));

        adContainer = findViewById(R.id.adView1);
        loadBannerAd(RemoteConfig.getString(this, "third_f_banner"));
        mVideoLayout = findViewById(R.id.video_layout);
        mVideoView=findViewById(R.id.videoView);
        mediaController=findViewById(R.id.media_controller);
        mediaController.setVisibility(View.GONE);
        progressbar_.setVisibility(View.VISIBLE);
        // Runs later on the UI thread, after onCreate returns, so the start call below comes
        // before this preparation runs.
        mVideoLayout.post(new PrepareVideoRunnable(this, videoURL));
        mVideoView.setVideoViewCallback(this);
        mVideoView.setOnCompletionListener(VideoCompletionListener.instance);
        if (startmode != 0) {
            mVideoView.setMode(startmode);
            mVideoView.start();
        } else {
            mVideoView.setMode(1);
            progressbar_.setVisibility(View.GONE);
        }
        // Sets the shared play counter to 1 only when it is still 0: 0 becomes 1 and gives 1,
        // while 3 stays 3 and gives 3.
        String stt = AppState.playCount == 0 ? String.valueOf(AppState.playCount = 1) : String.valueOf(AppState.playCount);
        // Set a second time; this completion listener follows VideoCompletionListener.instance set
        // above.
        mVideoView.setOnCompletionListener(new RateDialogOnCompletion(this));
        // This callback follows the activity itself, registered above, and toggles toolbar_
        // instead of the action bar.
        mVideoView.setVideoViewCallback(new VideoViewCallback() {
            @Override
            public void onFullscreenChanged(boolean isFullscreen) {
                ViewActivity.this.isFullscreen = isFullscreen;
                if (isFullscreen) {
                    ViewGroup.LayoutParams lp = mVideoLayout.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    mVideoLayout.setLayoutParams(lp);
                    toolbar_.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams lp = mVideoLayout.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = mNormalHeight;
                    mVideoLayout.setLayoutParams(lp);
                    toolbar_.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVideoStarted(MediaPlayer mp) {
                progressbar_.setVisibility(View.GONE);
            }

            @Override
            public void onVideoPaused(MediaPlayer mp) {
            }

            @Override
            public void onBufferingStarted(MediaPlayer mp) {
            }

            @Override
            public void onBufferingEnded(MediaPlayer mp) {
            }
        });

        downloaddialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        downloaddialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so Back or a tap outside does not close it; its text, button, progress
        // bar and native ad layout are kept in fields.
        downloaddialog.setCancelable(false);
        downloaddialog.setContentView(R.layout.download_dailoge);
        tv_percent = downloaddialog.findViewById(R.id.txt_percent);
        cv_yes = downloaddialog.findViewById(R.id.cv_yes);
        pb_download = downloaddialog.findViewById(R.id.progressbarr);
        google_native_lay = downloaddialog.findViewById(R.id.google_native_lay1);
        // Starts with the first native unit; loadNativeAd retries with second_native once on
        // failure.
        loadNativeAd(RemoteConfig.getString(this, "second_f_native"));
        recycleTrending = findViewById(R.id.recycle);
        // GridLayoutManager extends LinearLayoutManager, which is why it fits the field; it lays
        // the related videos out in 2 columns.
        linearLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recycleTrending.setLayoutManager(linearLayoutManager);
        // The page requested depends on AppState.languageId and AppState.categoryId as they are when the
        // activity is created.
        RetrofitProvider.getVideoRetrofit().create(ApiService.class).getCategoryVideos(getString(R.string.token), AppState.languageId, AppState.categoryId).enqueue(new VideoCallback(this) {
            @Override
            public void onResponse(retrofit2.Call<VideoResponse> call, retrofit2.Response<VideoResponse> response) {
                // The grid is filled only for a non-null body with success == 1. In every other
                // case progressDialog_ stays visible and the list stays empty; onFailure hides it.
                if (response.body() != null && response.body().getSuccess() == 1) {
                    progressDialog_.setVisibility(View.GONE);
                    // Inside this callback `this` is the anonymous Retrofit Callback, not the
                    // activity, so RelatedVideoClickListener receives the callback object together with
                    // the response.
                    ViewVideoAdapter adapter = new ViewVideoAdapter(ViewActivity.this, response.body().getVideos(), new RelatedVideoClickListener(this, response));
                    recycleTrending.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<VideoResponse> call, Throwable t) {
                // A network failure hides the spinner and leaves the grid empty.
                progressDialog_.setVisibility(View.GONE);
            }
        });
        // Lets file:// URIs be shared on Android 7 and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Called by reflection because the method is not part of the public SDK; any
                // failure is printed and the activity carries on.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mVideoView is static and may already point at another instance's view, so this
        // instance releases its own.
        ((UniversalVideoView) findViewById(R.id.videoView)).release(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static views point at this instance's again, e.g. after Back from another video.
        mVideoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        // Resumes this instance's view after the static fields are pointed back at it.
        mVideoView.resume();
    }

    /**
     * Pauses playback and shows the ad dialog, then after 1500 ms (1.5 s) runs DownloadRunnable
     * with the button code on the thread that called this, the main thread for the click
     * listeners.
     */
    public final void showAdThen(int buttonCode) {
        mVideoView.pause();
        adProgressDialog.show();
        new Handler().postDelayed(new DownloadRunnable(this, buttonCode), 1500L);
    }

    @Override
    public void onVideoPaused(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onPause UniversalVideoView callback");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called only for changes the activity declares in configChanges; otherwise Android
        // recreates the activity and onCreate runs again.
        super.onConfigurationChanged(newConfig);
        try {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The portrait params are captured only on a switch to landscape. If portrait
                // arrives first, portraitVideoParams is null, setLayoutParams throws, and the
                // empty catch leaves the layout unchanged.
                portraitVideoParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
                // A copy, so the stored portrait params are left as they were; the copy drops the
                // margins, fills the parent and centres the video.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(portraitVideoParams);
                lp.setMargins(0, 0, 0, 0);
                lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                mVideoView.setLayoutParams(lp);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mVideoView.setLayoutParams(portraitVideoParams);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Play_Video_Activity", "onPause ");
        // The null check covers a static view that is not set; the position is recorded only while
        // playing, so a paused video keeps its earlier value.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mSeekPosition = mVideoView.getCurrentPosition();
            Log.d("Play_Video_Activity", "onPause mSeekPosition=" + mSeekPosition);
            mVideoView.pause();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt gives 0 when the key is absent.
        mSeekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d("Play_Video_Activity", "onRestoreInstanceState Position=" + mSeekPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Logs the live position but saves mSeekPosition, the value recorded in the last onPause.
        Log.d("Play_Video_Activity", "onSaveInstanceState Position=" + mVideoView.getCurrentPosition());
        outState.putInt("SEEK_POSITION_KEY", mSeekPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onVideoStarted(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnded(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onBufferingStarted(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onBufferingStart UniversalVideoView callback");
    }

    /**
     * Reply handler for the related-videos request (its body is written where onCreate queues the
     * call). Keeps the activity, which RelatedVideoClickListener and RelatedVideoPlayRunnable reach.
     */
    public abstract static class VideoCallback implements retrofit2.Callback<VideoResponse> {
        public final ViewActivity activity;

        public VideoCallback(ViewActivity activity) {
            this.activity = activity;
        }
    }
}
