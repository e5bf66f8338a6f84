/*
 * Binds VideoFeedEntry items into a grid with two row kinds chosen by position: video rows and
 * native ad rows. Video rows show a thumbnail, title, counts and a like icon. The like icon's
 * state comes from a FavoritesStore made for the activity, queried on every bind with the entry's
 * video id as text. Ad rows load a native ad from the remote-config unit "third_f_native", with
 * one retry on "third_native". Taps go to LikeClickListener, which gets this adapter, the position
 * and the holder, and to VideoOpenListener, which gets the VideoClickListener and the position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VideoFeedResponse;
import app.helpers.FavoritesStore;
import app.util.RemoteConfig;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;

/**
 * Adapter of the Trending grid (the twin of VideoListAdapter for feed entries): video rows, and a
 * native ad row at every eleventh position.
 */
public class TrendingVideoAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they
     * only need to differ.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_AD = 2;

    public Activity activity;
    public List<VideoFeedResponse.VideoFeedEntry> entries;
    public VideoClickListener listener;
    /**
     * Made once per adapter and queried on each bind, so the like icon shows the store's state as
     * of the row's last bind.
     */
    public FavoritesStore favorites;

    public TrendingVideoAdapter(Activity activity,
                                      List<VideoFeedResponse.VideoFeedEntry> entries,
                                      VideoClickListener listener) {
        this.listener = listener;
        this.activity = activity;
        this.entries = entries;
        this.favorites = new FavoritesStore(activity);
    }

    @Override
    public int getItemCount() {
        return entries != null ? entries.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Counting from one, every eleventh slot is an ad. Position 10 gives (10+1)%11 = 0, so it
        // is an ad, and so are 21 and 32. Position 0 gives 1%11 = 1, so it is a video.
        return ((position + 1) % 11 == 0) ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            View nativeAd = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_layout_native, parent, false);
            return new Holder(nativeAd);
        }
        View videoView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemhome_video, parent, false);
        return new VideoHolder(videoView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder non-recyclable, so RecyclerView does not hand a row already filled with
        // an ad or listeners to another position.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == TYPE_ITEM) {
            VideoHolder itemHolder = (VideoHolder) holder;
            // The key is String.valueOf of the video id, so the store must hold favorites in that
            // text form for the icon to show as selected.
            if (favorites.isFavorite(String.valueOf(entries.get(position).getVideoId()))) {
                itemHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
            } else {
                itemHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            }
            Glide.with(activity)
                    .load(entries.get(position).getThumbUrl())
                    .into(itemHolder.thumbnail);
            itemHolder.title.setText(entries.get(position).getVideoTitle());
            itemHolder.views.setText(entries.get(position).getViewCount());
            itemHolder.downloads.setText(entries.get(position).getDownload());
            itemHolder.likeButton.setOnClickListener(new LikeClickListener(this, position, itemHolder));
            itemHolder.itemView.setOnClickListener(new VideoOpenListener(listener, position));
        } else {
            // Every bind of an ad row starts a fresh load from the first unit, never from the
            // fallback.
            loadNativeAd((Holder) holder, RemoteConfig.getString(activity, "third_f_native"));
        }
    }

    /**
     * Loads a native ad into an ad row; a failed "third_f_native" falls back to "third_native" once.
     */
    public void loadNativeAd(Holder adHolder, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoadedListener(adHolder))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The retry happens only when the failed unit came from "third_f_native"
                        // and differs from "third_native". The retried call carries "third_native"
                        // as its id, so its own failure stops at this check unless that value also
                        // matches "third_f_native".
                        if (adUnitId.matches(RemoteConfig.getString(activity, "third_f_native")) && !adUnitId.equals(RemoteConfig.getString(activity, "third_native"))) {
                            loadNativeAd(adHolder, RemoteConfig.getString(activity, "third_native"));
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Marker for the object that keeps the feed reply; VideoOpenListener reads it back.
     */
    public interface VideoClickListener {

    }

    /**
     * View holder for video rows.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;
        public TextView views;
        public TextView downloads;
        public ImageView likeButton;

        public VideoHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_video_thumb);
            title = view.findViewById(R.id.txt_title);
            views = view.findViewById(R.id.txt_view_video);
            downloads = view.findViewById(R.id.txt_download);
            likeButton = view.findViewById(R.id.img_like);
        }
    }

    /**
     * View holder for native ad rows.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public FrameLayout adLayout;

        public Holder(View view) {
            super(view);
            adLayout = view.findViewById(R.id.google_native_lay1);
        }

        TrendingVideoAdapter getAdapter() {
            return TrendingVideoAdapter.this;
        }
    }
}
