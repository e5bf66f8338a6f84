/*
 * Shows the wallpapers passed in the intent in a swipeable pager, starting at the chosen position,
 * and lets the user download the current image and hand it on to share actions. onCreate loads the
 * list, the ad units named in remote config, a download dialog the user cannot dismiss and a
 * bottom sheet of share options whose click listeners receive this activity. downloadImage reads
 * the shared url and imageId fields and saves the file under Downloads/<app name>, reporting
 * progress in the dialog. On completion it stores the path in tbl_download_image and shows the
 * send card. onCreate must run before downloadImage, which uses the dialog views it looks up.
 */
package com.dradario.video_status_wp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import app.data.model.Wallpaper;
import app.ui.adapter.DisplayImagePagerAdapter;
import app.ui.listeners.DisplayImageBackClick;
import app.ui.listeners.DisplayImageDismissClick;
import app.ui.listeners.DisplayImageInfoClick;
import app.ui.listeners.DisplayImageInterstitialCallback;
import app.ui.listeners.DisplayImagePageListener;
import app.ui.listeners.ImageNativeAdPopulator;
import app.ui.listeners.ShareFacebookClick;
import app.ui.listeners.ShareFacebookDirectClick;
import app.ui.listeners.ShareImageClickListener;
import app.ui.listeners.ShareInstagramClick;
import app.ui.listeners.ShareOptionClickListener;
import app.ui.listeners.ShareToDownloadsClick;
import app.util.DatabaseHelper;
import app.util.RemoteConfig;
import app.widget.SplashUtils;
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

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.view_pager_adepter.KKViewPager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DisplayImageActivity extends AppCompatActivity {
    public Activity activity;
    public BottomSheetDialog bottomSheetDialog;
    public CardView cv_shareimg;
    public ImageView closebottomimg;
    public RelativeLayout rel_facebookimg;
    public RelativeLayout rel_whatsappimg, rel_instaimg, rel_shareimg, rel_downloadimg;
    public KKViewPager view_image;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    /**
     * Assigned twice in onCreate, first to the download dialog's container and then to the bottom
     * sheet's, so the sheet's container is the one that remains.
     */
    public FrameLayout google_native_lay;
    /**
     * Index of the first page to show, taken from the position extra; 0 when the extra is absent.
     */
    public int pos;
    /**
     * Starts empty, but onCreate replaces it with the list passed under the Array extra, and the
     * pager adapter is built from that same list.
     */
    public ArrayList<Wallpaper> wallpaperArrayList = new ArrayList<>();
    public DatabaseHelper databaseHelper;
    /**
     * Address of the current image; downloadImage reads it when it is called, so the value held at
     * that moment is the one fetched.
     */
    public String url;
    /**
     * Download dialog built in onCreate; txt_percent, cv_yes and progressDialoge are looked up
     * inside it.
     */
    public Dialog dialog;
    public TextView txt_percent;
    public CardView cv_yes;
    public ProgressBar progressDialoge;

    /**
     * Fetches the image at url into the app's folder under Downloads and drives the download
     * dialog until the task ends; id plays no part in the download and is only handed to the send
     * card's listener on success.
     */
    @SuppressLint("NewApi")
    public final void downloadImage(int id) {
        // Below API 23 storage permission is granted at install, so only newer versions need the
        // runtime check. Up to Android 9 the write needs the grant, so the download waits for the
        // next tap; from Android 10 on the grant does not decide it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request only brings up the system prompt and returns at once, so this call
            // cannot know whether the user grants it.
            ActivityCompat.requestPermissions(DisplayImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
        }
        // The dialog is shown before the task is queued so the progress callbacks have a visible
        // place to write.
        dialog.show();
        // Target is the Downloads/<app name> directory with a file name made of imageId followed
        // by IMAGE.jpg, so id 42 gives 42IMAGE.jpg; taskEnd rebuilds the same path string to
        // record it, so the two must stay in step.
        DownloadTask downloader = new DownloadTask(url,
                Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name))),
                0,
                4096,
                16384,
                65536,
                2000,
                true,
                16,
                null,
                imageId + "IMAGE.jpg",
                false,
                false,
                null,
                null,
                null);
        // enqueue starts the download in the background and reports through this listener;
        // sizeText and totalLength live in the anonymous subclass, so each download keeps its own.
        downloader.enqueue(new ImageDownloadListener(this) {
            // Formatted total size, filled by infoReady and used as the right-hand part of the
            // progress text.
            String sizeText;
            long totalLength;

            @SuppressLint("SetTextI18n")
            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {

                // Text reads downloaded over total, both formatted by humanReadableBytes with SI
                // units; it relies on infoReady having set sizeText and totalLength first.
                String text = Util.humanReadableBytes(currentOffset, true) + "/" + sizeText;
                txt_percent.setText(text);

                SplashUtils.updateProgress(progressDialoge, currentOffset, totalLength);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void taskStart(DownloadTask task) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // Stores the total length and its formatted form in one step; the bar is then set
                // from getTotalOffset, which counts bytes already present when resuming from a
                // breakpoint, so it need not start at zero.
                sizeText = Util.humanReadableBytes(totalLength = info.getTotalLength(), true);

                SplashUtils.updateProgress(progressDialoge, info.getTotalOffset(), totalLength);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
                // Only a completed download is recorded; any other cause closes the dialog.
                if (cause != EndCause.COMPLETED) {
                    dialog.dismiss();
                    Toast.makeText(DisplayImageActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same directory and file name as given to the DownloadTask, so the stored path
                // points at the saved file.
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/" + imageId + "IMAGE.jpg";

                SQLiteDatabase db = databaseHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                // Appending an empty string stores the numeric id as text.
                values.put("imageid", imageId + "");
                values.put("imagepath", path);
                db.insert("tbl_download_image", null, values);

                // The send card shows only after a completed download; its listener gets this
                // download listener, through which it reaches the activity, and the id passed to
                // downloadImage.
                cv_yes.setVisibility(View.VISIBLE);
                txt_percent.setText("Download Complete" + "(" + "100%" + ")" + " " + "Please Click Send Button");
                cv_yes.setOnClickListener(new ShareOptionClickListener(this, id));
            }

            // Per-block and connection callbacks are required by the listener type and do nothing
            // here.
            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    public int imageId;

    @SuppressLint({"InvalidWakeLockTag", "WrongConstant"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_display_image);
        view_image = findViewById(R.id.view_image);

        pos = getIntent().getIntExtra("position", 0);
        // The extra is cast unchecked: it must be an ArrayList of Wallpaper with pos inside its
        // range, or the get calls below throw.
        wallpaperArrayList = (ArrayList<Wallpaper>) getIntent().getSerializableExtra("Array");
        // The page shown first gets no page-change call, so its url and id are set here.
        url = wallpaperArrayList.get(pos).getWallpaperUrl();
        imageId = wallpaperArrayList.get(pos).getWallpaperId();

        // Interstitial unit id is read from remote config now; the callback also receives that id.
        String id = RemoteConfig.getString(activity, "third_f_interstitial");
        InterstitialAd.load(this, id, new AdRequest.Builder().build(), new DisplayImageInterstitialCallback(DisplayImageActivity.this, id));

        // Starts the native ad chain; a failure on this unit falls back once, as handled in
        // loadNativeAd.
        loadNativeAd(RemoteConfig.getString(activity, "second_f_native"));


        databaseHelper = new DatabaseHelper(activity);
        // With setCancelable(false) below, back presses and outside touches do not close this
        // dialog; only code dismisses it, as taskEnd does on failure.
        dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog_MinWidth);
        // Transparent window background leaves only the layout's own shape visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.download_dailoge);

        txt_percent = dialog.findViewById(R.id.txt_percent);
        cv_yes = dialog.findViewById(R.id.cv_yes);
        progressDialoge = dialog.findViewById(R.id.progressbarr);


        google_native_lay = dialog.findViewById(R.id.google_native_lay1);

        Log.v("Array___", "" + wallpaperArrayList);

        // The adapter and the activity share one list; setCurrentItem follows setAdapter because
        // the pager needs its pages before it can move to pos.
        DisplayImagePagerAdapter adapter = new DisplayImagePagerAdapter(wallpaperArrayList, activity);
        view_image.setAdapter(adapter);
        view_image.setCurrentItem(pos);
        view_image.setAnimationEnabled(true);
        view_image.setFadeEnabled(true);
        view_image.setFadeFactor(0.6f);
        view_image.setPadding(50, 0, 50, 0);

        view_image.setOnPageChangeListener(new DisplayImagePageListener(DisplayImageActivity.this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // This lookup in the activity layout is replaced a few lines below by the bottom sheet's
        // close button, which is the one that gets the dismiss listener.
        closebottomimg = findViewById(R.id.closebottomimg);
        //------bottom layout-------
        bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottomimgsocial_sheet_layout);
        rel_facebookimg = bottomSheetDialog.findViewById(R.id.rel_facebookimg);
        rel_whatsappimg = bottomSheetDialog.findViewById(R.id.rel_whatsappimg);
        rel_instaimg = bottomSheetDialog.findViewById(R.id.rel_instaimg);
        rel_shareimg = bottomSheetDialog.findViewById(R.id.rel_shareimg);
        rel_downloadimg = bottomSheetDialog.findViewById(R.id.rel_downloadimg);
        closebottomimg = bottomSheetDialog.findViewById(R.id.closebottomimg);

        google_native_lay = bottomSheetDialog.findViewById(R.id.google_native_lay1);

        closebottomimg.setOnClickListener(new DisplayImageDismissClick(DisplayImageActivity.this));
        rel_downloadimg.setOnClickListener(new ShareFacebookDirectClick(DisplayImageActivity.this));
        rel_facebookimg.setOnClickListener(new ShareFacebookClick(DisplayImageActivity.this));
        rel_whatsappimg.setOnClickListener(new ShareImageClickListener(DisplayImageActivity.this));
        rel_instaimg.setOnClickListener(new ShareInstagramClick(DisplayImageActivity.this));
        rel_shareimg.setOnClickListener(new ShareToDownloadsClick(DisplayImageActivity.this));

        cv_shareimg = findViewById(R.id.cv_shareimg);

        cv_shareimg.setOnClickListener(new DisplayImageInfoClick(DisplayImageActivity.this));

        ProgressBar avLoader = findViewById(R.id.avLoader);

        findViewById(R.id.ivBack).setOnClickListener(new DisplayImageBackClick(DisplayImageActivity.this));
    }


    /**
     * Returns true when the package manager knows a package by this name and false when the lookup
     * throws NameNotFoundException; the returned PackageInfo itself is not used.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Takes a View so it can serve as a click callback; the view is ignored and the normal back
     * handling runs.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    // Builds a native ad loader for the given unit id; if the first unit fails, the fallback unit is loaded.
    public final void loadNativeAd(String id) {
        Preconditions.checkNotNull(this, "context cannot be null");
        ar clientFactory = cr.a.c;
        r50 adapterCreator = new r50();
        tr loaderBuilder = (tr) new uq(clientFactory, this, id, adapterCreator).d(this, false);
        // Loaded ads are handed to a populator that holds this activity.
        ImageNativeAdPopulator callback = new ImageNativeAdPopulator(this);
        // Each setup step that can throw RemoteException has its own try, so one failed step is
        // logged and the rest still run.
        try {
            loaderBuilder.M3(new y80(callback));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.P3("Failed to add google native ad listener", e);
        }
        // The listener captures id, so each failure is checked against the unit this call loaded,
        // not against a later one.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only a failure of the unit under second_f_native retries with second_native. The
                // retry's id no longer matches, so the chain stops after one retry, and none is
                // made when both keys hold the same id. matches() treats the remote value as a regular
                // expression.
                if (id.matches(RemoteConfig.getString(DisplayImageActivity.this, "second_f_native")) && !id.equals(RemoteConfig.getString(DisplayImageActivity.this, "second_native"))) {
                    loadNativeAd(RemoteConfig.getString(DisplayImageActivity.this, "second_native"));
                }
            }
        };
        try {
            loaderBuilder.c1(new rp(adListener));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.P3("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            loaderBuilder.d1(new nx(nativeAdOptions));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.P3("Failed to specify native ad options", e);
        }
        // If building the loader throws, the catch still assigns an AdLoader, so the load call
        // below always has one.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.b(), aq.a);
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.z3("Failed to build AdLoader.", e);
            cu fallback = new cu();
            adLoader = new AdLoader(this, new bu(fallback), aq.a);
        }
        nt requestBuilder = new nt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot request = new ot(requestBuilder);
        try {
            // A load call that throws is only logged and no fallback follows; the fallback runs
            // only from onAdFailedToLoad.
            adLoader.c_4.a0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.z3("Failed to load ad.", e);
        }
    }

    /**
     * Progress listener of one image download (its body is written where downloadImage enqueues
     * the task). Keeps the activity, which ShareOptionClickListener reaches.
     */
    public abstract static class ImageDownloadListener extends DownloadListener4WithSpeed {
        public final DisplayImageActivity activity;

        public ImageDownloadListener(DisplayImageActivity activity) {
            this.activity = activity;
        }
    }
}
