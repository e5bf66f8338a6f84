/*
 * Binds stored favourite videos into a RecyclerView grid. Each bind asks the FavoritesStore
 * whether the row's videoId is stored to pick the like icon, fills the text and the Glide
 * thumbnail, and attaches two new listeners: FavoriteToggleListener gets the adapter, position and
 * holder for the like button, and IndexClickListener gets the ItemListener from the constructor
 * together with the position. The adapter and those listeners work on the same videos list and
 * store.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;

import java.util.List;

import app.data.model.FavouriteVideo;
import app.helpers.FavoritesStore;

/**
 * Grid of the Favourite tab's videos; rows show the thumbnail, title, counts and like state, and taps
 * go to ItemListener with the row index.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Checked on every bind and reached by FavoriteToggleListener through the adapter.
    */
   public FavoritesStore database;
   public Context context;
   /**
    * Indexed by adapter position; the caller's list is kept by reference, so both sides see the
    * same object.
    */
   public List<FavouriteVideo> videos;
   /**
    * Passed to each row's IndexClickListener at bind time.
    */
   public ItemListener listener;

   public interface ItemListener {
      void onItemClick(int index);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Marking the holder non-recyclable keeps RecyclerView from putting it back into its pool
      // for another row.
      viewHolder.setIsRecyclable(false);
      FavouriteAdapter.FavouriteViewHolder holder = (FavouriteAdapter.FavouriteViewHolder)viewHolder;
      // Like state is read from the favourites store on every bind, so a reused holder shows the
      // state of the row it now holds.
      if (this.database.isFavorite(this.videos.get(position).videoId)) {
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
      } else {
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
         this.database.removeFavorite(this.videos.get(position).videoId);
      }

      Glide.with(this.context).load(this.videos.get(position).thumbUrl).into(holder.thumbnail);
      holder.titleView.setText(this.videos.get(position).videoTitle);
      // Selecting the title is what lets a TextView with marquee ellipsizing scroll; without it a
      // long title stays cut off.
      holder.titleView.setSelected(true);
      holder.viewsView.setText(this.videos.get(position).viewCount);
      holder.downloadView.setText(this.videos.get(position).download);
      // New listeners are made on each bind, so the captured position always matches the row this
      // holder currently shows.
      holder.likeButton.setOnClickListener(new FavoriteToggleListener(this, position, holder));
      holder.itemView.setOnClickListener(new IndexClickListener(this.listener, position));
   }

   public FavouriteAdapter(Context context, List<FavouriteVideo> videos, FavoritesStore database, ItemListener listener) {
      this.database = database;
      this.context = context;
      this.videos = videos;
      this.listener = listener;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Every row inflates itemhome_video, the layout whose ids the holder looks up.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhome_video, parent, false);
      return new FavouriteAdapter.FavouriteViewHolder(view);
   }

   @Override
   public int getItemCount() {
      // The count follows the list directly; any change to videos must be made before the adapter
      // is notified.
      return this.videos.size();
   }

   /**
    * Row views are looked up once from itemhome_video, so binding does no lookups.
    */
   public class FavouriteViewHolder extends RecyclerView.ViewHolder {
      public ImageView thumbnail;
      public TextView titleView;
      public TextView viewsView;
      public TextView downloadView;
      public ImageView likeButton;

      public FavouriteViewHolder(View view) {
         super(view);
         this.thumbnail = (ImageView)view.findViewById(R.id.img_video_thumb);
         this.titleView = (TextView)view.findViewById(R.id.txt_title);
         this.viewsView = (TextView)view.findViewById(R.id.txt_view_video);
         this.downloadView = (TextView)view.findViewById(R.id.txt_download);
         this.likeButton = (ImageView)view.findViewById(R.id.img_like);
      }
   }
}
