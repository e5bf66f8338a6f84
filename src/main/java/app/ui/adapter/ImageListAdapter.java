/*
 * Shows a list of Wallpaper thumbnails in a RecyclerView with a single row type, loading each
 * thumbnail URL with Glide into the row's image view. Rows are inflated through an inflater made
 * once from the activity, and a tap on a row is passed on as its position to the
 * ImageClickListener given at construction, through an ImageItemClickListener.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Wallpaper;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;

import java.util.ArrayList;

/**
 * Simple adapter used to render a list of images.
 */
public class ImageListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<Wallpaper> images;
    public LayoutInflater inflater;
    public ImageClickListener clickListener;

    public ImageListAdapter(Activity activity,
                            ArrayList<Wallpaper> images,
                            ImageClickListener clickListener) {
        this.inflater = LayoutInflater.from(activity);
        this.images = images;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor is read directly, so it must not be null and its
        // current size is the row count.
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares view type 0, so onCreateViewHolder ignores viewType and always builds
        // an ImageViewHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(
                inflater.inflate(R.layout.row_image_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder itemHolder = (ImageViewHolder) holder;
            String imageUrl = images.get(position).getThumbnailUrl();
            // Null, empty and the literal text null in any letter case all count as no URL; for
            // example NULL becomes the empty string.
            if (imageUrl == null || imageUrl.equalsIgnoreCase("") || imageUrl.equalsIgnoreCase("null")) {
                imageUrl = "";
            }
            // When there is no URL, no load is started and the thumbnail is cleared.
            if (!imageUrl.equals("")) {
                Glide.with(activity).load(imageUrl).into(itemHolder.thumbnail);
            } else {
                // Clearing matters because a reused holder could otherwise keep showing the image
                // of the row it showed before.
                Glide.with(activity).clear(itemHolder.thumbnail);
            }
            itemHolder.itemView.setOnClickListener(new ImageItemClickListener(clickListener, position));
        }
    }

    /**
     * Listener for image clicks.
     */
    public interface ImageClickListener {
        void onImageClick(int position);
    }

    /**
     * View holder that renders a single thumbnail.
     */
    public class ImageViewHolder
            extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        /**
         * Only the thumbnail view is kept; the row tap is handled on itemView.
         */
        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivVideoImage);
            RelativeLayout layout = itemView.findViewById(R.id.llMainView);
        }
    }
}
