package app.ui.adapter;

import android.view.View;

import com.dradario.video_status_wp.R;

import app.helpers.FavoritesStore;

/**
 * Like button in a feed row; toggles the entry at position in the favourites store and updates the
 * button icon.
 */
public final class LikeClickListener implements View.OnClickListener {
   public final FavouriteResponseCallbacks owner;
   public final int position;
   public final FavouriteResponseCallbacks.VideoHolder holder;

   public final void onClick(View view) {
      FavouriteResponseCallbacks callbacks = this.owner;
      int index = this.position;
      FavouriteResponseCallbacks.VideoHolder holder = this.holder;
      FavoritesStore database = callbacks.favorites;
      // Ids are turned into strings, the form in which the store is queried here and in the other
      // like handlers.
      String videoId = String.valueOf(callbacks.entries.get(index).getVideoId());
      if (database.isFavorite(videoId)) {
         database = callbacks.favorites;
         videoId = String.valueOf(callbacks.entries.get(index).getVideoId());
         database.removeFavorite(videoId);
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
         
         database = callbacks.favorites;
         videoId = String.valueOf(callbacks.entries.get(index).getVideoId());
         database.removeFavorite(videoId);
      } else {
         database = callbacks.favorites;
         videoId = String.valueOf(callbacks.entries.get(index).getVideoId());
         String videoUrl = callbacks.entries.get(index).getVideoUrl();
         String thumbUrl = callbacks.entries.get(index).getThumbUrl();
         String viewCount = callbacks.entries.get(index).getViewCount();
         String downloadCount = callbacks.entries.get(index).getDownload();
         // getLiked fills the same argument slot that LikeToggleListener uses for its liked field.
         String tags = callbacks.entries.get(index).getLiked();
         String videoTitle = callbacks.entries.get(index).getVideoTitle();
         // All seven fields come from the list entry, so the favourite can later be shown without
         // the feed.
         database.addFavorite(videoId, videoUrl, thumbUrl, viewCount, downloadCount, tags, videoTitle);
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
         
      }
      callbacks.notifyDataSetChanged();
   }

   public LikeClickListener(FavouriteResponseCallbacks owner, int position, FavouriteResponseCallbacks.VideoHolder holder) {
      this.owner = owner;
      this.position = position;
      this.holder = holder;
   }
}
