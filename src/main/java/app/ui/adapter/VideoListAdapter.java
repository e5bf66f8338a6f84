/*
 * Shows a list of videos with Google native ads placed among them in a RecyclerView.
 * getItemViewType marks fixed positions as ad rows, and onCreateViewHolder inflates a video row or
 * an ad row to match. onBindViewHolder fills video rows from the list and the FavoritesStore, or
 * starts loading an ad into ad rows. Ad loading builds a loader for an ad unit id read from
 * RemoteConfig, registers a UnifiedAdPopulator to place the loaded ad and a ThirdNativeAdListener,
 * then sends one request. Video and ad rows share positions, so the list entry at an ad position
 * is not shown.
 */
package app.ui.adapter;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VideoResponse;
import app.helpers.FavoritesStore;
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

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Objects;

import xyz.peridy.shimmerlayout.ShimmerLayout;

/**
 * Adapter responsible for displaying video items.
 */
public class VideoListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType: TYPE_ITEM for a video row, TYPE_AD for a native
     * ad row.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_AD = 2;

    public Activity activity;
    public List<VideoResponse.VideoInfo> videos;
    public VideoClickListener clickListener;
    /**
     * Picks each row's like icon and is also updated by VideoLikeClickListener through this field.
     */
    public FavoritesStore favorites;

    public VideoListAdapter(Activity activity,
                            List<VideoResponse.VideoInfo> videos,
                            VideoClickListener clickListener) {
        this.clickListener = clickListener;
        this.activity = activity;
        this.videos = videos;
        this.favorites = new FavoritesStore(activity);
    }

    @Override
    public int getItemCount() {
        // Ad rows are counted within the list size, not added to it: 22 videos give 22 rows, and
        // the rows at positions 10 and 21 are ads.
        return videos != null ? videos.size() : 0;
    }

    // Every eleventh row shows a native ad.
    @Override
    public int getItemViewType(int position) {
        // Positions 10 and 21 become ads because 11 and 22 divide by 11; positions 0 to 9 and 11
        // to 20 are videos.
        return ((position + 1) % 11 == 0 && position + 1 != 1) ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the type from getItemViewType, so the holder class always matches the
        // cast in onBindViewHolder.
        if (viewType == TYPE_AD) {
            View nativeAd = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_layout_native, parent, false);
            return new NativeAdViewHolder(nativeAd);
        }
        View videoView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemhome_video, parent, false);
        return new VideoViewHolder(videoView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marking holders not recyclable keeps each bound row, including an ad row with its loaded
        // ad, from being reused for another position.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == TYPE_ITEM) {
            if (videos != null) {
                final VideoViewHolder itemHolder = (VideoViewHolder) holder;
                if (favorites.isFavorite(String.valueOf(videos.get(position).getVideoId()))) {
                    itemHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
                } else {
                    itemHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                }
                Glide.with(activity)
                        .load(videos.get(position).getThumbUrl())
                        .into(itemHolder.thumbnail);
                itemHolder.title.setText(videos.get(position).getVideoTitle());
                itemHolder.views.setText(videos.get(position).getViewCount());
                itemHolder.downloads.setText(videos.get(position).getDownload());
                itemHolder.likeButton.setOnClickListener(new VideoLikeClickListener(this, position, itemHolder));
                itemHolder.itemView
                        .setOnClickListener(new VideoOpenClickListener(clickListener, position));
            }
        } else {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            // The shimmer placeholder is shown first; UnifiedAdPopulator adds the ad view to
            // adContainer only when an ad arrives.
            adHolder.shimmerLayout.setVisibility(View.VISIBLE);
            // The ad unit id is read from RemoteConfig under the key third_f_native, and every
            // bind of an ad row starts a new request.
            String adId = RemoteConfig.getString(activity, "third_f_native");
            NativeAdViewHolder.loadNativeAd(adHolder, adId);
        }
    }

    /**
     * Click listener interface.
     */
    public interface VideoClickListener {

    }

    /**
     * View holder for standard video items.
     */
    public class VideoViewHolder
            extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;
        public TextView views;
        public TextView downloads;
        public ImageView likeButton;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_video_thumb);
            title = view.findViewById(R.id.txt_title);
            views = view.findViewById(R.id.txt_view_video);
            downloads = view.findViewById(R.id.txt_download);
            likeButton = view.findViewById(R.id.img_like);
        }
    }

    /**
     * View holder for native ads.
     */
    public class NativeAdViewHolder
            extends RecyclerView.ViewHolder {

        public FrameLayout adContainer;
        public ShimmerLayout shimmerLayout;

        public NativeAdViewHolder(View view) {
            super(view);
            // adContainer receives the filled ad view, and shimmerLayout is the loading
            // placeholder shown during the request.
            adContainer = view.findViewById(R.id.google_native_lay1);
            RelativeLayout layout = view.findViewById(R.id.ads_native);
            shimmerLayout = view.findViewById(R.id.shimmerLayout);
        }

        /**
         * Gives the static loadNativeAd access to the enclosing adapter and, through it, to the
         * activity.
         */
        VideoListAdapter getAdapter() {
            return VideoListAdapter.this;
        }

        /**
         * Builds and sends one native ad request for the holder. Each registration step catches
         * RemoteException and only logs it, so one failed step does not stop the later ones; if
         * building the loader fails, a second AdLoader is built instead so the request step still
         * has a loader to use.
         */
        public static void loadNativeAd(NativeAdViewHolder holder, String adUnitId) {
            Activity context = holder.getAdapter().activity;
            // A null activity throws here with the given message, before any ad work starts.
            Preconditions.checkNotNull(context, "context cannot be null");
            ar client = cr.a.c;
            r50 adapterCreator = new r50();
            Objects.requireNonNull(client);
            tr adLoader = (tr) new uq(client, context, adUnitId, adapterCreator).d(context, false);

            // The populator keeps the holder so that the loaded ad lands in this row's container.
            UnifiedAdPopulator nativeAdPopulator = new UnifiedAdPopulator(holder);
            try {
                adLoader.M3(new y80(nativeAdPopulator));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.P3("Failed to add google native ad listener", e);
            }

            // This listener receives both the holder and the ad unit id.
            ThirdNativeAdListener thirdNativeAdListener = new ThirdNativeAdListener(holder, adUnitId);
            try {
                adLoader.c1(new rp(thirdNativeAdListener));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.P3("Failed to set AdListener.", e);
            }

            // Build the native ad options
            NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
            // The builder is used with no settings changed, so the request carries default native
            // ad options.
            NativeAdOptions nativeAdOptions = new NativeAdOptions(builder);

            try {
                adLoader.d1(new nx(nativeAdOptions));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.P3("Failed to specify native ad options", e);
            }

            AdLoader loader;
            try {
                loader = new AdLoader(context, adLoader.b(), aq.a);
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.z3("Failed to build AdLoader.", e);
                loader = new AdLoader(context, new bu(new cu()), aq.a);
            }

            nt requestBuilder = new nt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            ot request = new ot(requestBuilder);

            try {
                // The request is sent last, after the listeners and options have been registered.
                loader.c_4.a0(loader.a.a(loader.b, request));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.z3("Failed to load ad.", e);
            }
        }
    }
}
