/*
 * Shows up to ten videos from a shared list in a horizontal RecyclerView, filling each row's
 * thumbnail, title, view count and download count from its VideoInfo. Each bind asks a
 * FavoritesStore, built from the context, whether the video id is a favorite to pick the like
 * icon. It then attaches a HorizontalLikeClickListener to the like button and a
 * HorizontalOpenClickListener that hands the row position to the caller's HorizontalItemListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VideoResponse;
import app.helpers.FavoritesStore;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;

import java.util.List;

/**
 * Adapter for showing a horizontal list of videos.
 */
public class HorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<VideoResponse.VideoInfo> videos;
    public HorizontalItemListener itemListener;
    public FavoritesStore favorites;

    public HorizontalAdapter(Context context,
                             List<VideoResponse.VideoInfo> videos,
                             HorizontalItemListener itemListener) {
        this.itemListener = itemListener;
        this.context = context;
        List<VideoResponse.VideoInfo> current = this.videos;
        if (current != null) {
            current.clear();
        }
        this.videos = videos;
        // Each adapter gets its own FavoritesStore built from the given context.
        this.favorites = new FavoritesStore(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, and a longer list is cut off: 25 videos show only the first
        // 10, at positions 0 to 9.
        return videos != null ? Math.min(videos.size(), 10) : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_listitem, parent, false);
        return new HorizontalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marking the holder not recyclable keeps each bound row, with its listeners, from being
        // reused for another position.
        holder.setIsRecyclable(false);
        final HorizontalViewHolder itemHolder = (HorizontalViewHolder) holder;

        // The favorite lookup uses the video id converted with String.valueOf as its key.
        if (favorites.isFavorite(String.valueOf(videos.get(position).getVideoId()))) {
            itemHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            itemHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        Glide.with(context)
                .load(videos.get(position).getThumbUrl())
                .into(itemHolder.thumbnail);
        itemHolder.title.setText(videos.get(position).getVideoTitle());
        itemHolder.views.setText(videos.get(position).getViewCount());
        itemHolder.downloads.setText(videos.get(position).getDownload());
        // New listeners are created on every bind, each capturing this adapter, the bound position
        // and this holder.
        itemHolder.likeButton.setOnClickListener(new HorizontalLikeClickListener(this, position, itemHolder));
        itemHolder.itemView.setOnClickListener(new HorizontalOpenClickListener(itemListener, position));
    }

    /**
     * Callback for item clicks.
     */
    public interface HorizontalItemListener {
        void onItemClick(int position);
    }

    /**
     * Holder for each horizontal item.
     */
    public class HorizontalViewHolder
            extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;
        public TextView views;
        public TextView downloads;
        public ImageView likeButton;

        /**
         * Finds the five child views once, by id, in the inflated horizontal_listitem row.
         */
        public HorizontalViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_video_thumb);
            title = view.findViewById(R.id.txt_title);
            views = view.findViewById(R.id.txt_view_video);
            downloads = view.findViewById(R.id.txt_download);
            likeButton = view.findViewById(R.id.img_like);
        }
    }
}
