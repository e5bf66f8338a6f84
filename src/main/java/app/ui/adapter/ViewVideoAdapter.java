/*
 * Binds VideoResponse.VideoInfo items into itemhome_video rows, each with a Glide-loaded
 * thumbnail, title, view count and download count. There is one row type and no ads. Each bind
 * attaches a ResultClickListener holding the position, and a tap hands that position to the
 * ResultListener. The listener must therefore look the video up in the same list this adapter was
 * given.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VideoResponse;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

import java.util.List;

/**
 * Related videos under ViewActivity's player; a tap reports the row's position to the
 * ResultListener.
 */
public class ViewVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the Glide context, so image loads follow this activity's lifecycle.
     */
    public ViewActivity activity;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never sees a null
     * list.
     */
    public List<VideoResponse.VideoInfo> videos;
    public ResultListener listener;

    public ViewVideoAdapter(ViewActivity activity, List<VideoResponse.VideoInfo> videos, ResultListener listener) {
        this.activity = activity;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos != null ? videos.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemhome_video, parent, false);
        // Same row layout as the search and trending adapters, so the holder reads the same view
        // ids.
        return new ViewVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewVideoHolder itemHolder = (ViewVideoHolder) holder;
        Glide.with(activity)
                .load(videos.get(position).getThumbUrl())
                .into(itemHolder.thumbnail);
        itemHolder.title.setText(videos.get(position).getVideoTitle());
        itemHolder.views.setText(videos.get(position).getViewCount());
        itemHolder.downloads.setText(videos.get(position).getDownload());
        // A new listener is made on every bind and holds this bind's position, so a reused holder
        // reports its current row.
        itemHolder.itemView.setOnClickListener(new ResultClickListener(listener, position));
    }

    /**
     * Receives the position of the tapped video.
     */
    public interface ResultListener {
        void onItemClick(int position);
    }

    /**
     * Forwards a row tap with the position captured when the row was bound.
     */
    public static final class ResultClickListener implements View.OnClickListener {
        /**
         * Both fields are set once; a tap reads only this pair and never the adapter.
         */
        public final ResultListener listener;
        public final int position;

        public ResultClickListener(ResultListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(position);
        }
    }

    /**
     * Holder for one related video row.
     */
    public class ViewVideoHolder extends RecyclerView.ViewHolder {

        /**
         * Found once in the constructor and reused on every bind of this holder.
         */
        public ImageView thumbnail;
        public TextView title;
        public TextView views;
        public TextView downloads;

        public ViewVideoHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_video_thumb);
            title = view.findViewById(R.id.txt_title);
            views = view.findViewById(R.id.txt_view_video);
            downloads = view.findViewById(R.id.txt_download);
        }
    }
}
