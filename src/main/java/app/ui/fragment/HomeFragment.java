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

import app.data.model.VideoResponse;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.adapter.VideoListAdapter;
import app.language.util.PreferenceHelper;
import app.state.AppState;
import app.util.RemoteConfig;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home tab: a two-column grid of videos for AppState.languageId and AppState.categoryId. The
 * hosting activity, set again in onCreate, is used for every lookup here.
 */
public class HomeFragment extends Fragment {
    public Activity activity;
    public RecyclerView videoRecyclerView;
    public int storedCount;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        videoRecyclerView = view.findViewById(R.id.recyclerview_home_video);


        // Read once, when the view is built, from the preference file named by
        // R.string.preference_file_key. Trending reads the same value only after a successful
        // reply.
        storedCount =
                PreferenceHelper.getInt(activity, activity.getString(R.string.preference_file_key));


        // Loading starts with "second_f_interstitial". HomeAdLoadCallback tries
        // "second_interstitial" only if this unit fails. A loaded ad ends up in interstitialAd.
        String adUnitId = RemoteConfig.getString(activity, "second_f_interstitial");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adUnitId, adRequest,
                new HomeAdLoadCallback(this, adUnitId));

        // Only the message is set here. The dialog is never shown in this class.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");


        progressBar = view.findViewById(R.id.progress_video);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);

        // Every eleventh item spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Example: positions 10, 21 and 32 (the 11th, 22nd and 33rd items) return 2 and
                // fill a whole row. Every other position takes one of the two columns.
                return ((position + 1) % 11 == 0) ? 2 : 1;

            }
        });


        videoRecyclerView.setLayoutManager(layoutManager);
        videoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoRecyclerView.setNestedScrollingEnabled(false);

        // The call is queued, and the view is returned before any reply arrives. The progress bar
        // stays visible until a reply with success == 1 comes in or the call fails.
        RetrofitProvider.getVideoRetrofit().create(ApiService.class)
                .getCategoryVideos(activity.getString(R.string.token), AppState.languageId, AppState.categoryId)
                .enqueue(new HomeVideosCallback(this) {
                    @Override
                    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {

                        // Only success == 1 fills the list. Any other value shows a toast and
                        // leaves the progress bar on screen.
                        if (response.body() != null && response.body().getSuccess() == 1) {

                            progressBar.setVisibility(View.GONE);

                            // The adapter gets the whole Retrofit response through
                            // HomeVideoClickListener. Its first argument is this anonymous
                            // callback, not the fragment.
                            VideoListAdapter adapter = new VideoListAdapter(activity,
                                    response.body().getVideos(),
                                    new HomeVideoClickListener(this, response));
                            videoRecyclerView.setAdapter(adapter);

                        } else {
                            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                        }


                    }

                    // A failed call hides the progress bar, and no retry is made.
                    @Override
                    public void onFailure(Call<VideoResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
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

    /**
     * Used when the system recreates the fragment; onCreate then takes the hosting activity.
     */
    public HomeFragment() {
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
