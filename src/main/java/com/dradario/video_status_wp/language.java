/*
 * Builds the language and category browsing screen. onCreate binds the views, loads an adaptive
 * banner ad and fills six horizontal video rows for the default language. Each row method rewrites
 * all six headings from AppState.languageName, sets up its RecyclerView and sends an asynchronous
 * getCategoryVideos request; the callback hides that row's spinner and attaches a
 * HorizontalAdapter. selectLanguage restyles the nine language cards so the chosen one is dark
 * with a white label, and openVideoMain passes a category id to Video_Main_Activity through the
 * static AppState field. The row and selection methods dereference the public view fields, so
 * those fields must be bound in onCreate before either is called.
 */
package com.dradario.video_status_wp;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.language.LoveMoreClickListener;
import app.language.BackPressListener;
import app.language.BhojpuriSelectListener;
import app.language.EnglishLanguageClickListener;
import app.language.GujaratiSelectListener;
import app.language.HindiLanguageClickListener;
import app.language.KannadaSelectListener;
import app.language.SadMoreClickListener;
import app.language.RomanticMoreClickListener;
import app.language.LyricsMoreClickListener;
import app.language.AttitudeMoreClickListener;
import app.language.FunnyMoreClickListener;
import app.language.LoveVideoResponseHandler;
import app.language.SadVideoResponseHandler;
import app.language.AttitudeVideoResponseHandler;
import app.language.LyricsVideoResponseHandler;
import app.language.RomanticVideoResponseHandler;
import app.language.MalayalamSelectListener;
import app.language.MarathiSelectListener;
import app.language.PunjabiLanguageClickListener;
import app.language.TeluguLanguageClickListener;
import app.language.FunnyVideoResponseHandler;
import app.state.AppState;
import app.language.util.PreferenceHelper;
import app.util.RemoteConfig;
import app.video.language.util.ToastHelper;
import app.ui.adapter.HorizontalAdapter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.data.model.VideoResponse;
import app.util.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.video_status_wp.activity.Video_Main_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The public view fields are assigned only in onCreate and then read by the row and selection
 * methods. The listener objects built in onCreate each receive this activity in their constructor.
 */
public class language extends AppCompatActivity {

    /**
     * These are the nine language cards. Their view ids are the same values selectLanguage
     * compares against, so a card's own id selects that card.
     */
    public LinearLayout hindiCard, englishCard, gujaratiCard, punjabiCard;
    public LinearLayout kannadaCard, marathiCard, malayalamCard, teluguCard, bhojpuriCard;
    /**
     * There is one Lottie spinner per row. A row's spinner is hidden on a successful response or
     * on a request failure. It stays visible when the body is null or its success value is not 1.
     */
    public LottieAnimationView loveProgress, sadProgress, lyricsProgress, funProgress, attitudeProgress, romanticProgress;
    /**
     * There are six horizontal rows. Each row gets its layout manager and, on success, its adapter
     * from its own load method.
     */
    public RecyclerView loveRecycler, sadRecycler, lyricsRecycler, funRecycler, attitudeRecycler, romanticRecycler;
    public TextView englishText, hindiText, gujaratiText, punjabiText, kannadaText, marathiText;
    public TextView malayalamText, teluguText, bhojpuriText, loveText, sadText, funText;
    /**
     * onCreate gives each "more" label its own click listener, one per row.
     */
    public TextView attitudeText, lyricsText, romanticText, moreLoveText, moreSadText, moreLyricsText;
    public TextView moreFunText, moreAttitudeText, moreRomanticText;
    public ImageView backButton;

    /**
     * onCreate sets this twice: first from PreferenceHelper, then from the activity's own
     * preferences with a default of 1. The second read is the value that remains.
     */
    public int clickCount;
    /**
     * onCreate builds this twice, each time with the message "Show Ads...". The second build uses
     * the MyDialog style and becomes the stored dialog.
     */
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;
    /**
     * This is the parent for banner views. Every loadBannerAd call adds a new AdView to it.
     */
    public RelativeLayout adContainer;

    /**
     * Sizes an anchored adaptive banner to the full display width in dp, adds it to adContainer
     * and starts the load. If the load fails and the id matches the "first_f_banner" value, it
     * calls itself with the "first_banner" value. That retry's id equals the "first_banner" value,
     * so the equals test blocks another retry and the chain stops after one fallback.
     */
    public void loadBannerAd(final String adId) {
        BaseAdView adView = new AdView(this);
        // getMetrics reports the width in pixels. Dividing by density below converts it to dp, the
        // unit the adaptive size call takes.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float adWidth = displayMetrics.widthPixels;
        final float density = displayMetrics.density;
        // Example: widthPixels 1080 at density 2.75 gives 392.7, and the int cast truncates that
        // to 392 dp for the banner width.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(language.this, (int) (adWidth / density)));
        adView.setAdUnitId(adId);
        // Only onAdFailedToLoad is overridden. A successful load needs no extra handling here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // fall back to the regular banner unit when the first one fails to load
                if (adId.matches(RemoteConfig.getString(language.this, "first_f_banner")) && !adId.equals(RemoteConfig.getString(language.this, "first_banner"))) {
                    // The nested call creates a new AdView and adds it to adContainer alongside
                    // the one that failed. It does not replace that view.
                    loadBannerAd(RemoteConfig.getString(language.this, "first_banner"));
                }
            }
        });
        // adContainer must already be bound when this runs. onCreate looks it up just before the
        // first call.
        this.adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The id is passed through the static AppState.categoryId, not as an Intent extra, so it is
     * written before startActivity. Each call overwrites the previous value.
     */
    public final void openVideoMain(String categoryId) {

        AppState.categoryId = categoryId;
        startActivity(new Intent(language.this, Video_Main_Activity.class));
    }

    /**
     * Each branch gives the matching card darkcardbg and a white label, and gives all eight other
     * cards cardbg and black labels. Every branch touches all nine cards and labels, so the
     * earlier selection has no effect on the result. Example: R.id.cv_marathi makes marathiCard
     * dark and marathiText white, and returns the others to light cards with black text. An id
     * that matches none of the nine branches leaves every card unchanged.
     */
    public void selectLanguage(int id) {
        if (id == R.id.cv_english) {
            Utils.setTextColorFromResources(language.this,R.color.white,englishText);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.darkcardbg,englishCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,hindiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,gujaratiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,punjabiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,kannadaCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,marathiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,malayalamCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,teluguCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,bhojpuriCard);

            Utils.setTextColorFromResources(language.this,R.color.black,hindiText);
            Utils.setTextColorFromResources(language.this,R.color.black,gujaratiText);
            Utils.setTextColorFromResources(language.this,R.color.black,punjabiText);
            Utils.setTextColorFromResources(language.this,R.color.black,kannadaText);
            Utils.setTextColorFromResources(language.this,R.color.black,marathiText);
            Utils.setTextColorFromResources(language.this,R.color.black,malayalamText);
            Utils.setTextColorFromResources(language.this,R.color.black,teluguText);
            Utils.setTextColorFromResources(language.this,R.color.black,bhojpuriText);

        } else if (id == R.id.cv_hindi) {
            Utils.setTextColorFromResources(language.this,R.color.black,englishText);
            Utils.setTextColorFromResources(language.this,R.color.white,hindiText);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,englishCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.darkcardbg,hindiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,gujaratiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,punjabiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,kannadaCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,marathiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,malayalamCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,teluguCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,bhojpuriCard);

            Utils.setTextColorFromResources(language.this,R.color.black,gujaratiText);
            Utils.setTextColorFromResources(language.this,R.color.black,punjabiText);
            Utils.setTextColorFromResources(language.this,R.color.black,kannadaText);
            Utils.setTextColorFromResources(language.this,R.color.black,marathiText);
            Utils.setTextColorFromResources(language.this,R.color.black,malayalamText);
            Utils.setTextColorFromResources(language.this,R.color.black,teluguText);
            Utils.setTextColorFromResources(language.this,R.color.black,bhojpuriText);

        } else if (id == R.id.cv_gujarati) {
            Utils.setTextColorFromResources(language.this,R.color.black,englishText);
            Utils.setTextColorFromResources(language.this,R.color.black,hindiText);
            Utils.setTextColorFromResources(language.this,R.color.white,gujaratiText);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,englishCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,hindiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.darkcardbg,gujaratiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,punjabiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,kannadaCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,marathiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,malayalamCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,teluguCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,bhojpuriCard);

            Utils.setTextColorFromResources(language.this,R.color.black,punjabiText);
            Utils.setTextColorFromResources(language.this,R.color.black,kannadaText);
            Utils.setTextColorFromResources(language.this,R.color.black,marathiText);
            Utils.setTextColorFromResources(language.this,R.color.black,malayalamText);
            Utils.setTextColorFromResources(language.this,R.color.black,teluguText);
            Utils.setTextColorFromResources(language.this,R.color.black,bhojpuriText);

        } else if (id == R.id.cv_punjabi) {
            Utils.setTextColorFromResources(language.this,R.color.black,englishText);
            Utils.setTextColorFromResources(language.this,R.color.black,hindiText);
            Utils.setTextColorFromResources(language.this,R.color.black,gujaratiText);
            Utils.setTextColorFromResources(language.this,R.color.white,punjabiText);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,englishCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,hindiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,gujaratiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.darkcardbg,punjabiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,kannadaCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,marathiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,malayalamCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,teluguCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,bhojpuriCard);

            Utils.setTextColorFromResources(language.this,R.color.black,kannadaText);
            Utils.setTextColorFromResources(language.this,R.color.black,marathiText);
            Utils.setTextColorFromResources(language.this,R.color.black,malayalamText);
            Utils.setTextColorFromResources(language.this,R.color.black,teluguText);
            Utils.setTextColorFromResources(language.this,R.color.black,bhojpuriText);
        } else if (id == R.id.cv_kannada) {
            Utils.setTextColorFromResources(language.this,R.color.black,englishText);
            Utils.setTextColorFromResources(language.this,R.color.black,hindiText);
            Utils.setTextColorFromResources(language.this,R.color.black,gujaratiText);
            Utils.setTextColorFromResources(language.this,R.color.black,punjabiText);
            Utils.setTextColorFromResources(language.this,R.color.white,kannadaText);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,englishCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,hindiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,gujaratiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,punjabiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.darkcardbg,kannadaCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,marathiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,malayalamCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,teluguCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,bhojpuriCard);

            Utils.setTextColorFromResources(language.this,R.color.black,marathiText);
            Utils.setTextColorFromResources(language.this,R.color.black,malayalamText);
            Utils.setTextColorFromResources(language.this,R.color.black,teluguText);
            Utils.setTextColorFromResources(language.this,R.color.black,bhojpuriText);

        } else if (id == R.id.cv_marathi) {
            Utils.setTextColorFromResources(language.this,R.color.black,englishText);
            Utils.setTextColorFromResources(language.this,R.color.black,hindiText);
            Utils.setTextColorFromResources(language.this,R.color.black,gujaratiText);
            Utils.setTextColorFromResources(language.this,R.color.black,punjabiText);
            Utils.setTextColorFromResources(language.this,R.color.black,kannadaText);
            Utils.setTextColorFromResources(language.this,R.color.white,marathiText);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,englishCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,hindiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,gujaratiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,punjabiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,kannadaCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.darkcardbg,marathiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,malayalamCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,teluguCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,bhojpuriCard);

            Utils.setTextColorFromResources(language.this,R.color.black,malayalamText);
            Utils.setTextColorFromResources(language.this,R.color.black,teluguText);
            Utils.setTextColorFromResources(language.this,R.color.black,bhojpuriText);

        } else if (id == R.id.cv_malayalam) {
            Utils.setTextColorFromResources(language.this,R.color.black,englishText);
            Utils.setTextColorFromResources(language.this,R.color.black,hindiText);
            Utils.setTextColorFromResources(language.this,R.color.black,gujaratiText);
            Utils.setTextColorFromResources(language.this,R.color.black,punjabiText);
            Utils.setTextColorFromResources(language.this,R.color.black,kannadaText);
            Utils.setTextColorFromResources(language.this,R.color.black,marathiText);
            Utils.setTextColorFromResources(language.this,R.color.white,malayalamText);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,englishCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,hindiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,gujaratiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,punjabiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,kannadaCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,marathiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.darkcardbg,malayalamCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,teluguCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,bhojpuriCard);
            Utils.setTextColorFromResources(language.this,R.color.black,teluguText);
            Utils.setTextColorFromResources(language.this,R.color.black,bhojpuriText);

        } else if (id == R.id.cv_telugu) {
            Utils.setTextColorFromResources(language.this,R.color.black,englishText);
            Utils.setTextColorFromResources(language.this,R.color.black,hindiText);
            Utils.setTextColorFromResources(language.this,R.color.black,gujaratiText);
            Utils.setTextColorFromResources(language.this,R.color.black,punjabiText);
            Utils.setTextColorFromResources(language.this,R.color.black,kannadaText);
            Utils.setTextColorFromResources(language.this,R.color.black,marathiText);
            Utils.setTextColorFromResources(language.this,R.color.black,malayalamText);
            Utils.setTextColorFromResources(language.this,R.color.white,teluguText);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,englishCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,hindiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,gujaratiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,punjabiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,kannadaCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,marathiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,malayalamCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.darkcardbg,teluguCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,bhojpuriCard);
            Utils.setTextColorFromResources(language.this,R.color.black,bhojpuriText);
        } else if (id == R.id.cv_bhojpuri) {
            Utils.setTextColorFromResources(language.this,R.color.black,englishText);
            Utils.setTextColorFromResources(language.this,R.color.black,hindiText);
            Utils.setTextColorFromResources(language.this,R.color.black,gujaratiText);
            Utils.setTextColorFromResources(language.this,R.color.black,punjabiText);
            Utils.setTextColorFromResources(language.this,R.color.black,kannadaText);
            Utils.setTextColorFromResources(language.this,R.color.black,marathiText);
            Utils.setTextColorFromResources(language.this,R.color.black,malayalamText);
            Utils.setTextColorFromResources(language.this,R.color.black,teluguText);
            Utils.setTextColorFromResources(language.this,R.color.white,bhojpuriText);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,englishCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,hindiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,gujaratiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,punjabiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,kannadaCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,marathiCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,malayalamCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.cardbg,teluguCard);
            Utils.setLayoutBackgroundFromResources(language.this,R.drawable.darkcardbg,bhojpuriCard);
        }
    }

    /**
     * Rewrites all six headings, not just the funny one, from AppState.languageName, as every row
     * method does. Whichever row method runs last leaves all headings matching the current name;
     * with "Hindi" stored, they read "Hindi Funny Video" through "Hindi Romantic Video".
     */
    @SuppressLint("SetTextI18n")
    public void loadFunnyVideos(final String languageId) {
        funText.setText(AppState.languageName + " Funny Video");
        loveText.setText(AppState.languageName + " Love Video");
        sadText.setText(AppState.languageName + " Sad Video");
        attitudeText.setText(AppState.languageName + " Attitude Video");
        lyricsText.setText(AppState.languageName + " Song Video");
        romanticText.setText(AppState.languageName + " Romantic Video");

        // A new manager is built on every call. A LayoutManager can be attached to only one
        // RecyclerView, and calling this again replaces the row's previous manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(language.this, LinearLayoutManager.HORIZONTAL, false);
        funRecycler.setLayoutManager(linearLayoutManager);
        funRecycler.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off for the row, so it does not take part in a parent's
        // nested scrolling.
        funRecycler.setNestedScrollingEnabled(false);
        // Each call creates a new ApiService proxy from RetrofitProvider's video Retrofit
        // instance.
        ApiService api = RetrofitProvider.getVideoRetrofit().create(ApiService.class);

        // The request sends the token string resource, the language id passed in and a per-row number,
        // here 17, as a string. Each row method differs only in that number, its recycler and its
        // spinner, and they must stay paired.
        Call<VideoResponse> request = api.getCategoryVideos(getString(R.string.token), languageId, String.valueOf(17));
        // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, which is why these callbacks can change views directly.
        request.enqueue(new FunnyVideosCallback(this) {

            @Override
            public void onResponse(final Call<VideoResponse> call, final Response<VideoResponse> response) {
                // Success requires a non-null body whose getSuccess() is 1. An HTTP error status
                // gives a null body, and that case falls through to the toast as well.
                if (response.body() != null && response.body().getSuccess() == 1) {
                    // The spinner is hidden just before the adapter is set, so a filled row never shows
                    // as empty with no spinner.
                    funProgress.setVisibility(View.GONE);
                    // Inside the anonymous callback, this is the callback object. The handler
                    // therefore receives the callback and the whole Response, not the activity.
                    HorizontalAdapter adapter = new HorizontalAdapter(language.this,
                            response.body().getVideos(), new FunnyVideoResponseHandler(this, response));
                    funRecycler.setAdapter(adapter);
                } else {
                    // This branch leaves the spinner visible and sets no adapter, so the toast
                    // appears while the row still shows its spinner.
                    ToastHelper.makeToast(language.this, "No Data Found").show();
                }
            }

            @Override
            public void onFailure(final Call<VideoResponse> call, final Throwable t) {
                // A network or conversion failure only hides the spinner. No toast is shown, so
                // the row is left empty without a message.
                funProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same flow as the funny row, but it sends 7 and writes to loveRecycler and loveProgress.
     * onCreate also stores 7 as the default AppState.categoryId.
     */
    @SuppressLint("SetTextI18n")
    public void loadLoveVideos(final String languageId) {
        funText.setText(AppState.languageName + " Funny Video");
        loveText.setText(AppState.languageName + " Love Video");
        sadText.setText(AppState.languageName + " Sad Video");
        attitudeText.setText(AppState.languageName + " Attitude Video");
        lyricsText.setText(AppState.languageName + " Song Video");
        romanticText.setText(AppState.languageName + " Romantic Video");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(language.this, LinearLayoutManager.HORIZONTAL, false);
        // Each load call swaps in a fresh manager and, on success, a fresh adapter. Calling it
        // again with another language id replaces the row's content.
        loveRecycler.setLayoutManager(linearLayoutManager);
        loveRecycler.setItemAnimator(new DefaultItemAnimator());
        loveRecycler.setNestedScrollingEnabled(false);
        ApiService api = RetrofitProvider.getVideoRetrofit().create(ApiService.class);
        // The third argument is 7 for this row and nothing else changes in the request. If the
        // number is changed without the matching recycler and spinner, this row fills with the
        // wrong set of videos.
        Call<VideoResponse> request = api.getCategoryVideos(getString(R.string.token), languageId, String.valueOf(7));
        request.enqueue(new LoveVideosCallback(this) {

            @Override
            public void onResponse(final Call<VideoResponse> call, final Response<VideoResponse> response) {
                if (response.body() != null && response.body().getSuccess() == 1) {
                    // The spinner is hidden before the adapter is set, matching the other rows.
                    loveProgress.setVisibility(View.GONE);
                    HorizontalAdapter adapter = new HorizontalAdapter(language.this,
                            response.body().getVideos(), new LoveVideoResponseHandler(this, response));
                    loveRecycler.setAdapter(adapter);
                } else {
                    // The toast text is the same for every row, so the message alone does not show
                    // which of the six requests came back empty.
                    ToastHelper.makeToast(language.this, "No Data Found").show();
                }
            }

            @Override
            public void onFailure(final Call<VideoResponse> call, final Throwable t) {
                // Only this row's spinner is touched. The other five rows continue independently.
                loveProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sad row: same flow, with 8 as the third argument and sadRecycler and sadProgress as targets.
     */
    @SuppressLint("SetTextI18n")
    public void loadSadVideos(final String languageId) {
        funText.setText(AppState.languageName + " Funny Video");
        loveText.setText(AppState.languageName + " Love Video");
        sadText.setText(AppState.languageName + " Sad Video");
        attitudeText.setText(AppState.languageName + " Attitude Video");
        lyricsText.setText(AppState.languageName + " Song Video");
        romanticText.setText(AppState.languageName + " Romantic Video");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(language.this, LinearLayoutManager.HORIZONTAL, false);
        sadRecycler.setLayoutManager(linearLayoutManager);
        sadRecycler.setItemAnimator(new DefaultItemAnimator());
        sadRecycler.setNestedScrollingEnabled(false);
        ApiService api = RetrofitProvider.getVideoRetrofit().create(ApiService.class);
        // The token comes from a string resource on every call, so each of the six requests sends
        // the same value.
        Call<VideoResponse> request = api.getCategoryVideos(getString(R.string.token), languageId, String.valueOf(8));
        request.enqueue(new SadVideosCallback(this) {

            @Override
            public void onResponse(final Call<VideoResponse> call, final Response<VideoResponse> response) {
                if (response.body() != null && response.body().getSuccess() == 1) {
                    // Hiding is done only inside the success branch. A body with any success value
                    // other than 1 leaves this spinner running.
                    sadProgress.setVisibility(View.GONE);
                    HorizontalAdapter adapter = new HorizontalAdapter(language.this,
                            response.body().getVideos(), new SadVideoResponseHandler(this, response));
                    sadRecycler.setAdapter(adapter);
                } else {
                    ToastHelper.makeToast(language.this, "No Data Found").show();
                }
            }

            @Override
            public void onFailure(final Call<VideoResponse> call, final Throwable t) {
                // Failure covers cases where no HTTP response was obtained, such as a network
                // error or an unparseable body.
                sadProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Attitude row: same flow, with 16 as the third argument and attitudeRecycler and
     * attitudeProgress as targets.
     */
    @SuppressLint("SetTextI18n")
    public void loadAttitudeVideos(final String languageId) {
        funText.setText(AppState.languageName + " Funny Video");
        loveText.setText(AppState.languageName + " Love Video");
        sadText.setText(AppState.languageName + " Sad Video");
        attitudeText.setText(AppState.languageName + " Attitude Video");
        lyricsText.setText(AppState.languageName + " Song Video");
        romanticText.setText(AppState.languageName + " Romantic Video");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(language.this, LinearLayoutManager.HORIZONTAL, false);
        attitudeRecycler.setLayoutManager(linearLayoutManager);
        attitudeRecycler.setItemAnimator(new DefaultItemAnimator());
        attitudeRecycler.setNestedScrollingEnabled(false);
        ApiService api = RetrofitProvider.getVideoRetrofit().create(ApiService.class);

        // Only the number 16 distinguishes this request from the other rows' requests.
        Call<VideoResponse> request = api.getCategoryVideos(getString(R.string.token), languageId, String.valueOf(16));
        request.enqueue(new AttitudeVideosCallback(this) {

            @Override
            public void onResponse(final Call<VideoResponse> call, final Response<VideoResponse> response) {
                if (response.body() != null && response.body().getSuccess() == 1) {
                    // The spinner is hidden before setAdapter, so the row never shows both an
                    // empty list and no spinner after success.
                    attitudeProgress.setVisibility(View.GONE);
                    HorizontalAdapter adapter = new HorizontalAdapter(language.this,
                            response.body().getVideos(), new AttitudeVideoResponseHandler(this, response));
                    attitudeRecycler.setAdapter(adapter);
                } else {
                    ToastHelper.makeToast(language.this, "No Data Found").show();
                }
            }

            @Override
            public void onFailure(final Call<VideoResponse> call, final Throwable t) {
                // No retry is made here. The row stays empty until this method is called again.
                attitudeProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Lyrics row: same flow, with 15 as the third argument. Its heading reads "Song Video" even
     * though the method and fields say lyrics.
     */
    @SuppressLint("SetTextI18n")
    public void loadLyricsVideos(final String languageId) {
        funText.setText(AppState.languageName + " Funny Video");
        loveText.setText(AppState.languageName + " Love Video");
        sadText.setText(AppState.languageName + " Sad Video");
        attitudeText.setText(AppState.languageName + " Attitude Video");
        lyricsText.setText(AppState.languageName + " Song Video");
        romanticText.setText(AppState.languageName + " Romantic Video");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(language.this, LinearLayoutManager.HORIZONTAL, false);
        lyricsRecycler.setLayoutManager(linearLayoutManager);
        lyricsRecycler.setItemAnimator(new DefaultItemAnimator());
        lyricsRecycler.setNestedScrollingEnabled(false);
        ApiService api = RetrofitProvider.getVideoRetrofit().create(ApiService.class);

        // 15 is paired with lyricsRecycler and lyricsProgress. If they are reordered, another
        // category's videos land in this row.
        Call<VideoResponse> request = api.getCategoryVideos(getString(R.string.token), languageId, String.valueOf(15));
        request.enqueue(new LyricsVideosCallback(this) {

            @Override
            public void onResponse(final Call<VideoResponse> call, final Response<VideoResponse> response) {
                if (response.body() != null && response.body().getSuccess() == 1) {
                    lyricsProgress.setVisibility(View.GONE);
                    // Each successful response builds a new adapter rather than updating an old
                    // one, so the previous list is discarded.
                    HorizontalAdapter adapter = new HorizontalAdapter(language.this,
                            response.body().getVideos(), new LyricsVideoResponseHandler(this, response));
                    lyricsRecycler.setAdapter(adapter);
                } else {
                    ToastHelper.makeToast(language.this, "No Data Found").show();
                }
            }

            @Override
            public void onFailure(final Call<VideoResponse> call, final Throwable t) {
                // The heading text set at the start of the method stays as it is, whatever the
                // outcome.
                lyricsProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Romantic row: same flow, with 9 as the third argument and romanticRecycler and
     * romanticProgress as targets.
     */
    @SuppressLint("SetTextI18n")
    public void loadRomanticVideos(final String languageId) {
        funText.setText(AppState.languageName + " Funny Video");
        loveText.setText(AppState.languageName + " Love Video");
        sadText.setText(AppState.languageName + " Sad Video");
        attitudeText.setText(AppState.languageName + " Attitude Video");
        lyricsText.setText(AppState.languageName + " Song Video");
        romanticText.setText(AppState.languageName + " Romantic Video");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(language.this, LinearLayoutManager.HORIZONTAL, false);
        romanticRecycler.setLayoutManager(linearLayoutManager);
        romanticRecycler.setItemAnimator(new DefaultItemAnimator());
        romanticRecycler.setNestedScrollingEnabled(false);
        ApiService api = RetrofitProvider.getVideoRetrofit().create(ApiService.class);
        // The language id argument is passed through unchanged. onCreate passes "4", the same
        // value it stores in AppState.languageId.
        Call<VideoResponse> request = api.getCategoryVideos(getString(R.string.token), languageId, String.valueOf(9));
        request.enqueue(new RomanticVideosCallback(this) {

            @Override
            public void onResponse(final Call<VideoResponse> call, final Response<VideoResponse> response) {
                if (response.body() != null && response.body().getSuccess() == 1) {
                    // This is the last of the six success handlers. Each one only changes its own
                    // row's views.
                    romanticProgress.setVisibility(View.GONE);
                    HorizontalAdapter adapter = new HorizontalAdapter(language.this,
                            response.body().getVideos(), new RomanticVideoResponseHandler(this, response));
                    romanticRecycler.setAdapter(adapter);
                } else {
                    ToastHelper.makeToast(language.this, "No Data Found").show();
                }
            }

            @Override
            public void onFailure(final Call<VideoResponse> call, final Throwable t) {
                // As in the other rows, a failure produces no user-visible message beyond the
                // spinner disappearing.
                romanticProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Order matters. The layout is inflated first, then views are looked up, then the language
     * defaults are set, then the six rows are requested, because every load method dereferences
     * the heading, recycler and spinner fields. Click listeners are attached last.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(R.layout.language);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // This is the first of two reads into clickCount. It uses a key taken from the
        // preference_file_key string resource.
        clickCount = PreferenceHelper.getInt(language.this, getString(R.string.preference_file_key));


        // Default category until openVideoMain stores another one.
        AppState.categoryId = String.valueOf(7);

        backButton = findViewById(R.id.ic_back);
        backButton.setOnClickListener(new BackPressListener(language.this));

        // getPreferences returns the preferences file tied to this activity, opened in private
        // mode.
        preferences = getPreferences(MODE_PRIVATE);
        // This read replaces the value loaded above. It returns 1 when nothing is stored.
        clickCount = preferences.getInt(null, 1);

        // Must be bound before loadBannerAd, which adds its AdView to this container.
        adContainer = findViewById(R.id.adView1);

        // The first attempt uses the "first_f_banner" unit. loadBannerAd's failure listener
        // handles the switch to "first_banner".
        loadBannerAd(RemoteConfig.getString(language.this, "first_f_banner"));


        // This dialog replaces the one built at the top of onCreate and adds the MyDialog style.
        progressDialog = new ProgressDialog(language.this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");


        // The labels are bound before selectLanguage runs, because it recolors every one of them.
        englishText = findViewById(R.id.EngText);
        hindiText = findViewById(R.id.HinText);
        gujaratiText = findViewById(R.id.GujText);
        punjabiText = findViewById(R.id.PunText);
        kannadaText = findViewById(R.id.KanText);
        marathiText = findViewById(R.id.MarText);
        malayalamText = findViewById(R.id.MalaText);
        teluguText = findViewById(R.id.TelText);
        bhojpuriText = findViewById(R.id.BhojText);

        // The card lookups use the same ids that selectLanguage compares against.
        englishCard = findViewById(R.id.cv_english);
        hindiCard = findViewById(R.id.cv_hindi);
        gujaratiCard = findViewById(R.id.cv_gujarati);
        punjabiCard = findViewById(R.id.cv_punjabi);
        kannadaCard = findViewById(R.id.cv_kannada);
        marathiCard = findViewById(R.id.cv_marathi);
        malayalamCard = findViewById(R.id.cv_malayalam);
        teluguCard = findViewById(R.id.cv_telugu);
        bhojpuriCard = findViewById(R.id.cv_bhojpuri);

        // These headings must be bound before the writes below and before any row method, since
        // each one rewrites all six.
        funText = findViewById(R.id.txt_fun);
        loveText = findViewById(R.id.txt_lv);
        sadText = findViewById(R.id.txt_sd);
        attitudeText = findViewById(R.id.txt_atti);
        lyricsText = findViewById(R.id.txt_lyr);
        romanticText = findViewById(R.id.txt_romantic);

        // The name is set before the heading writes and the row loads, which all read it.
        AppState.languageName = "English";
        // The load calls further down pass the same "4" as their languageId, so the first rows match
        // this language.
        AppState.languageId = "4";
        funText.setText(AppState.languageName + " Funny Video");
        loveText.setText(AppState.languageName + " Love Video");
        sadText.setText(AppState.languageName + " Sad Video");
        attitudeText.setText(AppState.languageName + " Attitude Video");
        lyricsText.setText(AppState.languageName + " Song Video");
        romanticText.setText(AppState.languageName + " Romantic Video");

        moreFunText = findViewById(R.id.more_fun);
        moreLoveText = findViewById(R.id.more_lv);
        moreSadText = findViewById(R.id.more_sd);
        moreAttitudeText = findViewById(R.id.more_atti);
        moreLyricsText = findViewById(R.id.more_lyr);
        moreRomanticText = findViewById(R.id.more_romantic);

        // The recyclers and spinners must be bound before the six load calls further down, which
        // use them.
        loveRecycler = findViewById(R.id.rec_lv);
        sadRecycler = findViewById(R.id.rec_sd);
        lyricsRecycler = findViewById(R.id.rec_lyr);
        funRecycler = findViewById(R.id.rec_fun);
        attitudeRecycler = findViewById(R.id.rec_atti);
        romanticRecycler = findViewById(R.id.rec_romantic);

        loveProgress = findViewById(R.id.prog_lv);
        sadProgress = findViewById(R.id.prog_sd);
        lyricsProgress = findViewById(R.id.prog_lyr);
        funProgress = findViewById(R.id.prog_fun);
        attitudeProgress = findViewById(R.id.prog_atti);
        romanticProgress = findViewById(R.id.prog_romantic);


        // The English card is shown as selected by hand before the selectLanguage call below
        // applies the full styling.
        Utils.setTextColorFromResources(language.this,R.color.white,englishText);
        englishCard.setBackground(getResources().getDrawable(R.drawable.darkcardbg));

        // Runs after all nine cards and labels are bound, since the English branch touches every
        // one of them.
        selectLanguage(R.id.cv_english);


        // The six requests are started one after another and can complete in any order. Each
        // callback touches only its own row's spinner and recycler, so arrival order does not
        // matter.
        loadFunnyVideos("4");
        loadLoveVideos("4");
        loadSadVideos("4");
        loadAttitudeVideos("4");
        loadLyricsVideos("4");
        loadRomanticVideos("4");


        // The "more" listeners are attached only after the rows are requested, and each one is
        // built with this activity.
        moreFunText.setOnClickListener(new FunnyMoreClickListener(language.this));
        moreLoveText.setOnClickListener(new LoveMoreClickListener(language.this));
        moreSadText.setOnClickListener(new SadMoreClickListener(language.this));
        moreAttitudeText.setOnClickListener(new AttitudeMoreClickListener(language.this));
        moreLyricsText.setOnClickListener(new LyricsMoreClickListener(language.this));
        moreRomanticText.setOnClickListener(new RomanticMoreClickListener(language.this));


        // Each of the nine cards gets its own listener class, built with this activity.
        englishCard.setOnClickListener(new EnglishLanguageClickListener(language.this));
        hindiCard.setOnClickListener(new HindiLanguageClickListener(language.this));
        gujaratiCard.setOnClickListener(new GujaratiSelectListener(language.this));
        punjabiCard.setOnClickListener(new PunjabiLanguageClickListener(language.this));
        kannadaCard.setOnClickListener(new KannadaSelectListener(language.this));
        marathiCard.setOnClickListener(new MarathiSelectListener(language.this));
        malayalamCard.setOnClickListener(new MalayalamSelectListener(language.this));
        teluguCard.setOnClickListener(new TeluguLanguageClickListener(language.this));
        bhojpuriCard.setOnClickListener(new BhojpuriSelectListener(language.this));

    }

    /**
     * onStart and onResume only call the superclass. Returning to this screen does not refetch
     * rows, reload the banner or reselect a language.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
