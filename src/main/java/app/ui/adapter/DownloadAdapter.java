/*
 * Binds a list of downloaded videos to RecyclerView rows inflated from download_listitem. Each row
 * gets its thumbnail (loaded with Glide), title, view and download counts, and a like icon chosen
 * by asking the FavoritesStore. Every button gets a new listener that carries the row position.
 * Item taps go to ItemListener, like taps to FavoriteClickListener, and delete and share taps to
 * DeleteClickListener and ShareClickListener, which read and change this adapter's public fields
 * directly.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;

import java.util.List;

import app.data.model.DownloadVideo;
import app.helpers.FavoritesStore;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Shared with the click listeners, which look up and change favorites through it.
    */
   public FavoritesStore database;
   public Context context;
   /**
    * Backing list: getItemCount reports its size, and DeleteConfirmListener removes entries from
    * it directly.
    */
   public List<DownloadVideo> videos;
   public ItemListener listener;

   public interface ItemListener {
      void onItemClick(int position);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Marks the holder as not recyclable, so it is not reused for another position.
      viewHolder.setIsRecyclable(false);
      // The cast holds because onCreateViewHolder only ever creates DownloadViewHolder.
      DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder)viewHolder;
      if (this.database.isFavorite(this.videos.get(position).videoId)) {
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
      } else {
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
         this.database.removeFavorite(this.videos.get(position).videoId);
      }

      holder.likeButton.setOnClickListener(new FavoriteClickListener(this, position, holder));
      Glide.with(this.context).load(this.videos.get(position).thumbUrl).into(holder.thumbnail);
      holder.titleView.setText(this.videos.get(position).videoTitle);
      // The selected state is what a marquee-ellipsized TextView needs before it scrolls.
      holder.titleView.setSelected(true);
      holder.viewsView.setText(this.videos.get(position).viewCount);
      Log.v("VIEW_____", "VIEW_____" + this.videos.get(position).viewCount);
      holder.downloadView.setText(this.videos.get(position).download);
      // Each listener captures the position at bind time rather than asking the holder later.
      holder.itemView.setOnClickListener(new ItemClickListener(this.listener, position));
      holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
      holder.shareButton.setOnClickListener(new ShareClickListener(this, position));
   }

   public DownloadAdapter(Context context, List<DownloadVideo> videos, FavoritesStore database, ItemListener listener) {
      this.database = database;
      this.context = context;
      this.videos = videos;
      this.listener = listener;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_listitem, parent, false);
      return new DownloadAdapter.DownloadViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.videos.size();
   }

   /**
    * Looks up all the row's views once per inflated layout, so binding only has to set values.
    */
   public class DownloadViewHolder extends RecyclerView.ViewHolder {
      public ImageView thumbnail;
      public TextView titleView;
      public TextView viewsView;
      public TextView downloadView;
      public ImageView likeButton;
      public LinearLayout deleteButton;
      public LinearLayout shareButton;

      public DownloadViewHolder(View view) {
         super(view);
         this.thumbnail = (ImageView)view.findViewById(R.id.img_video_thumb);
         this.titleView = (TextView)view.findViewById(R.id.txt_title);
         this.viewsView = (TextView)view.findViewById(R.id.txt_view_video);
         this.downloadView = (TextView)view.findViewById(R.id.txt_download);
         this.likeButton = (ImageView)view.findViewById(R.id.img_like);
         this.deleteButton = (LinearLayout)view.findViewById(R.id.rel_delete);
         this.shareButton = (LinearLayout)view.findViewById(R.id.rel_share);
      }
   }
}
