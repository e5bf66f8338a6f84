/*
 * Runs the home screen: it starts the Google and Audience Network ad SDKs, reads a saved click
 * count, starts a config fetch in the background, and loads an interstitial and a native ad whose
 * unit ids come from remote config. The start and privacy-policy views get listeners that receive
 * this activity. Back never leaves directly: each press builds a cancelable exit dialog, loads
 * another native ad into it and wires its exit and stay cards, whose listeners decide what
 * follows.
 */
package com.dradario.video_status_wp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.listeners.AdapterStatusLogger2;
import app.ui.listeners.AnimatedCardClickListener;
import app.ui.listeners.AnimatedCardDialogClickListener;
import app.ui.listeners.HomeInterstitialCallback;
import app.ui.listeners.PermissionCheckClickListener;
import app.ui.listeners.PrimaryNativeAdBinder;
import app.ui.listeners.PrivacyPolicyClickListener;
import app.ui.listeners.SecondaryNativeAdBinder;
import app.ui.listeners.HomeThirdNativeAdListener;
import app.util.AppInitTask;
import app.util.ConfigFetchTask;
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

import com.facebook.ads.AudienceNetworkAds;
import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

public class HomeActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public TextView privacypolicy;
    /**
     * Read once in onCreate from preferences, under the key named by the preference_file_key
     * string.
     */
    public int clickCount;
    /**
     * Native ad container in the home layout.
     */
    public FrameLayout google_native_lay;
    /**
     * Native ad container inside the exit dialog, looked up again each time the dialog is rebuilt.
     */
    public FrameLayout google_native_lay1;
    /**
     * Loaded on every back press from R.anim.jump and kept in a field; this class does not play it
     * itself.
     */
    public Animation animShake;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Both SDKs are initialized before any ad load below; adapter status goes to the shared
        // logger instance.
        MobileAds.initialize(HomeActivity.this, AdapterStatusLogger2.instance);
        AudienceNetworkAds.initialize(HomeActivity.this);

        clickCount = PreferenceHelper.getInt(HomeActivity.this, this.getString(R.string.preference_file_key));

        ConfigFetchTask configFetchTask = new ConfigFetchTask(HomeActivity.this);
        // Runs the config fetch on the shared thread-pool executor, so it can run alongside other
        // AsyncTasks instead of queuing behind them; the empty array passes no arguments.
        configFetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        google_native_lay = findViewById(R.id.google_native_lay1);

        // Interstitial unit id is read from remote config at this point, and the callback also
        // receives it.
        String id = RemoteConfig.getString(HomeActivity.this, "first_f_interstitial");
        InterstitialAd.load(this, id, new AdRequest.Builder().build(), new HomeInterstitialCallback(HomeActivity.this, id));

        loadNativeAd(RemoteConfig.getString(HomeActivity.this, "first_f_native"));

        // AppInitTask is only constructed with the activity; nothing further is called on it here.
        new AppInitTask(HomeActivity.this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        findViewById(R.id.start).setOnClickListener(new PermissionCheckClickListener(HomeActivity.this));
        privacypolicy = findViewById(R.id.privacypolicy);
        privacypolicy.setOnClickListener(new PrivacyPolicyClickListener(HomeActivity.this));
    }

    // Builds a native ad loader for the given unit id; if the first unit fails, the fallback unit is loaded.
    public final void loadNativeAd(final String id) {
        Preconditions.checkNotNull(this, "context cannot be null");
        ar clientFactory = cr.a.c;
        r50 adapterCreator = new r50();
        tr loaderBuilder = (tr) new uq(clientFactory, HomeActivity.this, id, adapterCreator).d(HomeActivity.this, false);
        // Loaded ads go to the primary binder, which holds this activity.
        PrimaryNativeAdBinder callback = new PrimaryNativeAdBinder(HomeActivity.this);
        // Each setup call has its own try, so a RemoteException in one is logged and loading still
        // goes on.
        try {
            loaderBuilder.M3(new y80(callback));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.P3("Failed to add google native ad listener", e);
        }
        // The listener captures the final id parameter, so each attempt is judged by its own unit.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only a failure of the first_f_native unit retries with first_native. The retry's
                // id no longer matches, so it stops there; none is made when both keys hold the same id.
                // matches() reads the remote value as a regular expression.
                if (id.matches(RemoteConfig.getString(HomeActivity.this, "first_f_native")) && !id.equals(RemoteConfig.getString(HomeActivity.this, "first_native"))) {
                    loadNativeAd(RemoteConfig.getString(HomeActivity.this, "first_native"));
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
        // Both branches assign adLoader, so the load below never finds it unset.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(HomeActivity.this, loaderBuilder.b(), aq.a);
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.z3("Failed to build AdLoader.", e);
            cu fallback = new cu();
            adLoader = new AdLoader(HomeActivity.this, new bu(fallback), aq.a);
        }
        nt requestBuilder = new nt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot request = new ot(requestBuilder);
        // A load that throws is only logged and starts no fallback, which runs only from
        // onAdFailedToLoad.
        try {
            adLoader.c_4.a0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.z3("Failed to load ad.", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone never closes the activity; every
        // press makes a new dialog and a new ad request.
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        // requestWindowFeature must come before setContentView, since Android rejects window
        // features once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Unlike the download dialog in DisplayImageActivity, this one can be cancelled, so back
        // or an outside touch just closes it.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rateus_dialoge);

        animShake = AnimationUtils.loadAnimation(this, R.anim.jump);

        google_native_lay1 = dialog.findViewById(R.id.google_native_lay1);

        // The exit dialog's ad uses third_f_native; what happens on failure is up to
        // HomeThirdNativeAdListener, which receives this id.
        String id = RemoteConfig.getString(HomeActivity.this, "third_f_native");

        // Same loader setup as loadNativeAd, but with the secondary binder and a separate failure
        // listener, so this ad follows its own path.
        Preconditions.checkNotNull(this, "context cannot be null");
        ar clientFactory = cr.a.c;
        r50 adapterCreator = new r50();
        tr loaderBuilder = (tr) new uq(clientFactory, HomeActivity.this, id, adapterCreator).d(HomeActivity.this, false);
        SecondaryNativeAdBinder callback = new SecondaryNativeAdBinder(HomeActivity.this);
        try {
            loaderBuilder.M3(new y80(callback));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.P3("Failed to add google native ad listener", e);
        }
        HomeThirdNativeAdListener adListener = new HomeThirdNativeAdListener(HomeActivity.this, id);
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
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(HomeActivity.this, loaderBuilder.b(), aq.a);
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.z3("Failed to build AdLoader.", e);
            cu fallback = new cu();
            adLoader = new AdLoader(HomeActivity.this, new bu(fallback), aq.a);
        }
        nt requestBuilder = new nt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot request = new ot(requestBuilder);
        try {
            adLoader.c_4.a0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.z3("Failed to load ad.", e);
        }


        // Both cards get the dialog so their listeners can close it; the dialog is shown last,
        // once its views and ad request are set up.
        CardView cv_exit = dialog.findViewById(R.id.cv_exit);
        final CardView cv_no = dialog.findViewById(R.id.cv_no);
        cv_exit.setOnClickListener(new AnimatedCardClickListener(HomeActivity.this, cv_exit, dialog));
        cv_no.setOnClickListener(new AnimatedCardDialogClickListener(HomeActivity.this, cv_no, dialog));
        dialog.show();

    }
}
