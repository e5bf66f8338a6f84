package app.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.data.model.VideoFeedResponse;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.adapter.TrendingVideoAdapter;
import app.language.util.PreferenceHelper;
import app.state.AppState;
import app.util.RemoteConfig;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Trending tab: a two-column grid of videos for AppState.categoryId only, with no language
 * filter. The hosting activity, set again in onCreate, is used for every lookup here.
 */
public class TrendingFragment extends Fragment {
    public Activity activity;
    public RecyclerView trendingRecyclerView;
    public int storedCount;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trending, container, false);

        // Same ad chain as HomeFragment: "second_f_interstitial" first, then one fallback to
        // "second_interstitial". A loaded ad ends up in interstitialAd.
        String adUnitId = RemoteConfig.getString(activity, "second_f_interstitial");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adUnitId, adRequest,
                new TrendingAdLoadCallback(this, adUnitId));

        progressBar = view.findViewById(R.id.progress_video);
        trendingRecyclerView = view.findViewById(R.id.recyclerview_trending);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);

        // Every eleventh item spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Example: positions 10, 21 and 32 return 2 and fill a row. Every other position
                // takes one of the two columns.
                return ((position + 1) % 11 == 0) ? 2 : 1;

            }
        });

        trendingRecyclerView.setLayoutManager(layoutManager);
        trendingRecyclerView.setItemAnimator(new DefaultItemAnimator());
        trendingRecyclerView.setNestedScrollingEnabled(false);

        // Only the message is set. The dialog is never shown in this class.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");


        // The call is queued, and the view is returned before any reply arrives. The progress bar
        // stays visible until a reply with success == 1 comes in or the call fails.
        RetrofitProvider.getVideoRetrofit().create(ApiService.class)
                .getTrendingVideos(activity.getString(R.string.token), AppState.categoryId)
                .enqueue(new TrendingVideosCallback(this) {
                    @Override
                    public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response) {

                        // Only success == 1 fills the list. Any other value shows a toast and
                        // leaves the progress bar on screen.
                        if (response.body() != null && response.body().getSuccess() == 1) {

                            progressBar.setVisibility(View.GONE);

                            // Re-read on each successful reply, not when the view is built as in
                            // HomeFragment.
                            storedCount = PreferenceHelper.getInt(activity, activity.getString(R.string.preference_file_key));
                            // The adapter gets the whole Retrofit response through
                            // TrendingVideoClickListener, with this anonymous callback as its first
                            // argument.
                            TrendingVideoAdapter adapter = new TrendingVideoAdapter(activity,
                                    response.body().getVideos(),
                                    new TrendingVideoClickListener(this, response)
                            );
                            trendingRecyclerView.setAdapter(adapter);

                        } else {
                            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                        }


                    }

                    // A failed call hides the progress bar, and no retry is made.
                    @Override
                    public void onFailure(Call<VideoFeedResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }

                });


        return view;
    }

    /**
     * The activity is held directly and used for ads, preferences, strings and toasts.
     */
    public TrendingFragment(Activity accompanyingActivity) {
        this.activity = accompanyingActivity;
    }

    /**
     * Used when the system recreates the fragment; onCreate then takes the hosting activity.
     */
    public TrendingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }


}
