/*
 * Lists the videos that FavoritesStore.getFavourites returns in a two-column grid, with an
 * empty-state layout when the list is empty. onCreate sets activity and progressDialog.
 * onCreateView then creates dbHelper, builds the view, starts loading an interstitial and installs
 * FavouriteClickHandler. Every onResume reloads the list and installs FavouriteClickListener. The
 * click objects index favourites and update clickCount through the public fields. The start tasks
 * they post show interstitialAd once FavouriteInterstitialCallback has stored it.
 */
package app.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FavouriteAdapter;
import app.data.model.FavouriteVideo;
import app.helpers.FavoritesStore;
import app.language.util.PreferenceHelper;
import app.util.RemoteConfig;

import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class FavouriteFragment extends Fragment {

    /**
     * Looked up again from rootView on every onResume.
     */
    public RecyclerView recyclerView;

    public RelativeLayout noVideoLayout;

    public FavoritesStore dbHelper;

    /**
     * The adapter and the click objects share this list, so each adapter position indexes the same
     * entry here.
     */
    public List<FavouriteVideo> favourites;

    public View rootView;

    public Activity activity;

    /**
     * Mirrors the saved click counter; onCreateView and onResume reload it from preferences.
     */
    public int clickCount;

    public ProgressDialog progressDialog;

    /**
     * Null until FavouriteInterstitialCallback stores a loaded ad, and set back to null when a
     * load fails.
     */
    public InterstitialAd interstitialAd;

    /**
     * Whatever is passed here is replaced in onCreate by the hosting activity.
     */
    public FavouriteFragment(Activity activity) {
        super();
        this.activity = activity;

    }

    /**
     * Used when the system recreates the fragment; onCreate then takes the hosting activity.
     */
    public FavouriteFragment() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = getActivity();
        // Only the dialog is created here. dbHelper is created in onCreateView, so onResume depends on it having run
        // first.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_favourite, viewgroup, false);
        noVideoLayout = (RelativeLayout) rootView.findViewById(R.id.no_video);

        // A new FavoritesStore is created each time onCreateView runs.
        dbHelper = new FavoritesStore(activity);

        // An even value makes the next click show the dialog and ad, and an odd value opens
        // directly. For example, a saved 4 gives ad, then direct, then ad.
        clickCount = PreferenceHelper.getInt(activity,
                activity.getString(R.string.preference_file_key));

        String adUnitId = RemoteConfig.getString(activity, "second_f_interstitial");
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load finishes asynchronously, so clicks made before it completes find interstitialAd
        // still null and skip the ad.
        InterstitialAd.load(activity, adUnitId, adRequest, new FavouriteInterstitialCallback(FavouriteFragment.this, adUnitId));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_favourite_list);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        favourites = dbHelper.getFavourites();
        // The unchecked cast needs getFavourites to return an ArrayList at runtime, or a
        // ClassCastException is thrown here.
        FavouriteAdapter adapter = new FavouriteAdapter(activity,
                (ArrayList<FavouriteVideo>) favourites, dbHelper, new FavouriteClickHandler(FavouriteFragment.this));
        recyclerView.setAdapter(adapter);
        // The empty-state layout is visible only when there are no favourites.
        if (favourites.isEmpty()) {
            noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            noVideoLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counter and favourites so changes made elsewhere appear. It installs
        // FavouriteClickListener in place of the handler set in onCreateView.
        clickCount = PreferenceHelper.getInt(activity, activity.getString(R.string.preference_file_key));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_favourite_list);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // A fresh list replaces the one from onCreateView, so favourites removed elsewhere drop
        // out of the grid.
        favourites = dbHelper.getFavourites();
        FavouriteAdapter adapter = new FavouriteAdapter(activity,
                (ArrayList<FavouriteVideo>) favourites, dbHelper, new FavouriteClickListener(FavouriteFragment.this));
        recyclerView.setAdapter(adapter);
        if (favourites.isEmpty()) {
            noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            noVideoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only calls the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

}
