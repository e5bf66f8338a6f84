/*
 * Binds a list of VideoListResponse entries into itemhome_video rows showing a thumbnail, title,
 * view count and download count, with images loaded by Glide against the stored context. Every row
 * uses the same holder type. SearchItemClickListener turns a tap into the bound position and hands
 * it to the caller's OnItemClickListener. That caller must index the same list to find the video.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VideoListResponse;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;

import java.util.List;

/**
 * Search results of Video_Main_Activity: one itemhome_video row per found video; a tap reports the
 * row's position to the OnItemClickListener.
 */
public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * May be null, which getItemCount reports as zero rows, so onBindViewHolder never runs on a
     * null list. Only the reference is kept, so later changes to the list need a notify call
     * before rows change.
     */
    public List<VideoListResponse.VideoEntry> videos;
    public OnItemClickListener listener;

    public SearchResultsAdapter(Context context,
                                List<VideoListResponse.VideoEntry> videos,
                                OnItemClickListener listener) {
        this.context = context;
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
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder itemHolder = (SearchViewHolder) holder;
        Glide.with(context)
                .load(videos.get(position).getThumbUrl())
                .into(itemHolder.thumbnail);
        itemHolder.title.setText(videos.get(position).getVideoTitle());
        itemHolder.views.setText(videos.get(position).getViewCount());
        itemHolder.downloads.setText(videos.get(position).getDownload());
        // A new listener is made on every bind, so a reused holder reports the position of its
        // latest bind, not an earlier one.
        itemHolder.itemView.setOnClickListener(new SearchItemClickListener(listener, position));
    }

    /**
     * Receives the position of the tapped result.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Forwards a row tap with the position captured when the row was bound.
     */
    public static final class SearchItemClickListener implements View.OnClickListener {
        public final OnItemClickListener listener;
        /**
         * Fixed when the row is bound; the tap does no lookup of its own.
         */
        public final int position;

        public SearchItemClickListener(OnItemClickListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(position);
        }
    }

    /**
     * Holder for one result row.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once when the holder is made, so each bind only sets content and never
         * searches the view tree.
         */
        public ImageView thumbnail;
        public TextView title;
        public TextView views;
        public TextView downloads;

        public SearchViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_video_thumb);
            title = view.findViewById(R.id.txt_title);
            views = view.findViewById(R.id.txt_view_video);
            downloads = view.findViewById(R.id.txt_download);
        }
    }
}
