/*
 * Binds Theme items into a category grid and keeps one Google Mobile Ads interstitial ready. The
 * constructor starts a load with a unit id from RemoteConfig; InterstitialHost stores a loaded ad
 * in interstitialAd, or clears it and retries once with a second unit id, and attaches
 * QuteCategoryInterstitialLoader as the ad's full-screen callback. CategoryClickListener starts
 * ImageListActivity for the tapped theme and then shows whatever ad is stored at that moment.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Theme;
import app.util.RemoteConfig;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ImageListActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

/**
 * Grid of quote categories. A tap opens ImageListActivity for that category and shows the loaded
 * interstitial, if any; QuteCategoryInterstitialLoader loads the next one when it is dismissed.
 */
public class QuteCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<Theme> categories;
    /**
     * Null until a load succeeds, and null again after a failed load; the click path checks for
     * null before showing.
     */
    public InterstitialAd interstitialAd;

    public QuteCategoryAdapter(Activity activity, ArrayList<Theme> categories) {
        this.activity = activity;
        this.categories = categories;
        // Loading starts as soon as the adapter is built, so an ad may be ready before the first
        // tap.
        loadAd(RemoteConfig.getString(activity, "second_f_interstitial"));
    }

    /**
     * Loads the interstitial of adUnitId; InterstitialHost keeps it in interstitialAd.
     */
    public void loadAd(String adUnitId) {
        // Each call builds a new InterstitialHost that carries adUnitId, so the failure handler
        // knows which unit failed.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialHost(this, adUnitId));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder itemHolder = (CategoryViewHolder) holder;
        Glide.with(activity).load(categories.get(position).getThemeUrl()).into(itemHolder.image);
        itemHolder.name.setText(categories.get(position).getThemeName());
        // A new listener on each bind keeps the position matched to the row the holder now shows.
        itemHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));
    }

    /**
     * Opens the images of the tapped category ("id" as a String, "name").
     */
    public static final class CategoryClickListener implements View.OnClickListener {
        public final QuteCategoryAdapter adapter;
        public final int position;

        public CategoryClickListener(QuteCategoryAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            Theme theme = adapter.categories.get(position);
            Intent intent = new Intent(adapter.activity, ImageListActivity.class);
            // The theme id goes out as a String made from getThemeId.
            intent.putExtra("id", String.valueOf(theme.getThemeId()));
            intent.putExtra("name", theme.getThemeName());
            // startActivity comes before show, so the category screen opens whether or not an ad
            // is loaded.
            adapter.activity.startActivity(intent);
            if (adapter.interstitialAd != null) {
                adapter.interstitialAd.show(adapter.activity);
            }
        }
    }

    /**
     * Load callback of the adapter's interstitial: a failed "second_f_interstitial" falls back to
     * "second_interstitial" once.
     */
    public static class InterstitialHost extends InterstitialAdLoadCallback {
        public final QuteCategoryAdapter outer;
        public final String adUnitId;

        public InterstitialHost(QuteCategoryAdapter outer, String adUnitId) {
            this.outer = outer;
            this.adUnitId = adUnitId;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            outer.interstitialAd = ad;
            // The callback is attached before any show, so the dismissal of this ad reaches
            // QuteCategoryInterstitialLoader.
            ad.setFullScreenContentCallback(new QuteCategoryInterstitialLoader(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clearing the field stops the click path from showing an older ad after a failed
            // reload.
            outer.interstitialAd = null;
            // If the first unit fails, adUnitId matches the "second_f_interstitial" value (matches
            // treats that value as a regular expression) and differs from "second_interstitial",
            // so one load of the second unit follows. If that one fails too, adUnitId no longer
            // matches the first value, so loading stops. When both config values are equal, the
            // second test prevents any retry.
            if (adUnitId.matches(RemoteConfig.getString(outer.activity, "second_f_interstitial")) && !adUnitId.equals(RemoteConfig.getString(outer.activity, "second_interstitial"))) {
                outer.loadAd(RemoteConfig.getString(outer.activity, "second_interstitial"));
            }
        }
    }

    /**
     * Holder for one category row.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivCategoryImage);
            name = view.findViewById(R.id.tvCategoryName);
        }
    }
}
