package app.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.video_status_wp.R;

import app.data.model.VideoResponse;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.adapter.VideoListAdapter;
import app.util.AppState;
import app.util.PreferenceHelper;
import app.util.RemoteConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home tab: a two-column grid of videos for AppState.appCategory and AppState.appLanguage. The
 * constructor's activity is used for every lookup here, so it must be non-null before the view is
 * built.
 */
public class HomeFragment extends b.m.b.m {
    public Activity activity;
    public RecyclerView videoRecyclerView;
    public int storedCount;
    public ProgressDialog progressDialog;
    public c.e.b.a.a.z.a_2 interstitialAd;

    public ProgressBar progressBar;

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        videoRecyclerView = view.findViewById(R.id.recyclerview_home_video);


        // Read once, when the view is built, from the preference file named by
        // R.string.preference_file_key. Trending reads the same value only after a successful
        // reply.
        storedCount =
                PreferenceHelper.getStoredCount(activity, activity.getString(R.string.preference_file_key));


        // Loading starts with "second_f_interstitial". HomeAdLoadCallback tries
        // "second_interstitial" only if this unit fails. A loaded ad ends up in interstitialAd.
        String InterstitialAdId2 = RemoteConfig.getValue(activity, "second_f_interstitial");
        c.e.b.a.a.f_2 adRequest = new c.e.b.a.a.f_2(new c.e.b.a.a.f_2.a_2());
        c.e.b.a.a.z.a_2.a(activity, InterstitialAdId2, adRequest,
                new HomeAdLoadCallback(this, InterstitialAdId2));

        // Only the message is set here. The dialog is never shown in this class.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");


        progressBar = view.findViewById(R.id.progress_video);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);

        // Every eleventh item spans both columns
        layoutManager.M = new GridLayoutManager.c_2() {
            @Override
            public int c(int position) {

                // Example: positions 10, 21 and 32 (the 11th, 22nd and 33rd items) return 2 and
                // fill a whole row. Every other position takes one of the two columns.
                return ((position + 1) % 11 == 0) ? 2 : 1;

            }
        };


        videoRecyclerView.setLayoutManager(layoutManager);
        videoRecyclerView.setItemAnimator(new b.s.b.k());
        videoRecyclerView.setNestedScrollingEnabled(false);

        // The call is queued, and the view is returned before any reply arrives. The progress bar
        // stays visible until a reply with success == 1 comes in.
        RetrofitProvider.getVideoRetrofit().create(ApiService.class)
                .getCategoryVideos(activity.getString(R.string.token), AppState.appCategory, AppState.appLanguage)
                .enqueue(new Callback<VideoResponse>() {
                    @Override
                    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {

                        // Only success == 1 fills the list. Any other value shows a toast and
                        // leaves the progress bar on screen.
                        if (response.body().getSuccess() == 1) {

                            progressBar.setVisibility(View.GONE);

                            // The adapter gets the whole Retrofit response through
                            // DownloadResponseCallback. Its first argument is this anonymous
                            // callback, not the fragment.
                            VideoListAdapter adapter = new VideoListAdapter(activity,
                                    response.body().getVideos(),
                                    new DownloadResponseCallback(this, response));
                            videoRecyclerView.setAdapter(adapter);

                        } else {
                            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                        }


                    }

                    // A failed call changes nothing on screen, and no retry is made.
                    @Override
                    public void onFailure(Call<VideoResponse> call, Throwable t) {
                    }

                });


        return view;
    }

    /**
     * The activity is held directly and used for inflating ads, preferences, strings and toasts.
     */
    public HomeFragment(Activity accompanyingActivity) {
        this.activity = accompanyingActivity;
    }


    @Override
    public void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);

    }

    @Override
    public void d0() {
        N = true;

    }

    @Override
    public void f0() {
        N = true;

    }

}
