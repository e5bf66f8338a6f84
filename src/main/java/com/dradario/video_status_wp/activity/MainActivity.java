/*
 * Builds the home screen: a full-screen layout whose four buttons each hand control to a listener
 * built with this activity, a native ad placed into adContainer, and an interstitial requested as
 * the screen opens. The native ad unit comes from remote config under second_f_native, and a
 * failed load retries once with second_native. The interstitial is loaded with a
 * MainInterstitialCallback and is shown by showInterstitialAd only once interstitialAd is
 * non-null. When a permission check fails, onCreate also requests storage permissions, using key
 * as the request code.
 */
package com.dradario.video_status_wp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.listeners.CategoryButtonClickListener;
import app.ui.listeners.LanguageOpenClickListener;
import app.ui.listeners.MainInterstitialCallback;
import app.ui.listeners.StoryOpenClickListener;
import app.ui.listeners.MainNativeAdPopulator;
import app.ui.listeners.MemesOpenClickListener;
import app.language.util.PreferenceHelper;
import app.util.RemoteConfig;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    public FrameLayout adContainer;
    /**
     * Nothing in this class assigns it, so it stays null until set from outside;
     * showInterstitialAd checks for null before showing.
     */
    public InterstitialAd interstitialAd;
    public Activity currentActivity;
    public ProgressDialog progressDialog;
    public static final int req = 0;
    /**
     * Request code passed with the permission request and compared again in
     * onRequestPermissionsResult.
     */
    public int key = 23;
    /**
     * Loaded in onCreate from PreferenceHelper under the preference_file_key string; this class
     * only reads it.
     */
    public int clickCount = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing the flag as both value and mask changes only that bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        this.clickCount = PreferenceHelper.getInt(this, getString(R.string.preference_file_key));
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Show Ads...");
        AnimationUtils.loadAnimation(this, R.anim.jump);
        this.adContainer = findViewById(R.id.google_native_lay1);
        // The native request is sent before the interstitial load, and both run asynchronously, so
        // onCreate waits for neither.
        loadNativeAd(RemoteConfig.getString(this, "second_f_native"));
        String interstitialAdId = RemoteConfig.getString(this, "second_f_interstitial");
        // The callback receives the same unit ID that is passed to load.
        InterstitialAd.load(this, interstitialAdId, new AdRequest.Builder().build(), new MainInterstitialCallback(this, interstitialAdId));
        this.currentActivity = this;
        // A prompt is shown whenever either check fails.
        if (!(ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED)) {
            // The version test comes first, so shouldShowRequestPermissionRationale, which exists
            // only from API 23, is never called on older systems, where the condition is simply
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE") : false) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE");
                }
            }
            // The outcome arrives in onRequestPermissionsResult with requestCode equal to key, 23.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, this.key);
        }
        findViewById(R.id.rlStatus).setOnClickListener(new LanguageOpenClickListener(this));
        findViewById(R.id.rlStory).setOnClickListener(new StoryOpenClickListener(this));
        findViewById(R.id.llQuotes).setOnClickListener(new CategoryButtonClickListener(this));
        findViewById(R.id.llMemes).setOnClickListener(new MemesOpenClickListener(this));
    }

    /**
     * Registers MainNativeAdPopulator to receive the loaded ad, an AdListener for failures and
     * default NativeAdOptions, then builds an AdLoader and sends the request for nativeAdId. Each
     * RemoteException is logged and the next step still runs, so one failed registration does not
     * stop the load.
     */
    public final void loadNativeAd(final String nativeAdId) {
        Preconditions.checkNotNull(this, "context cannot be null");
        ar adsService = cr.a.c;
        r50 callbackHolder = new r50();
        Objects.requireNonNull(adsService);
        tr nativeAdService = (tr) new uq(adsService, this, nativeAdId, callbackHolder).d(this, false);
        MainNativeAdPopulator mainNativeAdPopulator = new MainNativeAdPopulator(this);
        try {
            nativeAdService.M3(new y80(mainNativeAdPopulator));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.P3("Failed to add google native ad listener", e);
        }
        // Example: a first call with the second_f_native value fails, that value matches itself
        // and differs from second_native, so loadNativeAd runs again with second_native; when that
        // load fails, nativeAdId equals second_native and the chain ends. matches treats the
        // configured value as a regular expression for a whole-string test, and if both config
        // values are equal no retry happens.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Falls back to the secondary native unit when the first one fails
                if (nativeAdId.matches(RemoteConfig.getString(MainActivity.this, "second_f_native")) && !nativeAdId.equals(RemoteConfig.getString(MainActivity.this, "second_native"))) {
                    loadNativeAd(RemoteConfig.getString(MainActivity.this, "second_native"));
                }
            }
        };
        try {
            nativeAdService.c1(new rp(adListener));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.P3("Failed to set AdListener.", e);
        }
        // A builder with no settings applied, so the library's default native options are used.
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            nativeAdService.d1(new nx(nativeAdOptions));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.P3("Failed to specify native ad options", e);
        }
        // If building the loader throws, the catch builds it again from other arguments, so
        // nativeAdLoader is non-null when the request is sent below.
        AdLoader nativeAdLoader = null;
        try {
            nativeAdLoader = new AdLoader(this, nativeAdService.b(), aq.a);
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.z3("Failed to build AdLoader.", e);
            cu adRequestBundle = new cu();
            nativeAdLoader = new AdLoader(this, new bu(adRequestBundle), aq.a);
        }
        nt nativeAdRequestBuilder = new nt();
        nativeAdRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot nativeAdRequest = new ot(nativeAdRequestBuilder);
        try {
            // A RemoteException here is only logged; nothing retries the request.
            nativeAdLoader.c_4.a0(nativeAdLoader.a.a(nativeAdLoader.b, nativeAdRequest));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.z3("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length test guards against the empty array delivered when the request is
        // interrupted; only the first result is examined.
        if (requestCode == this.key && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int result = grantResults[0];
        }
    }

    /**
     * Shows the interstitial over this activity once one is stored in interstitialAd; otherwise
     * the call does nothing.
     */
    public final void showInterstitialAd() {
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
