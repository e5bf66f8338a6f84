/*
 * Performs the same favorite toggle as for downloads, but for TrendingVideoAdapter rows. It looks
 * up the entry's video id in the adapter's FavoritesStore and removes it if present. Otherwise it
 * stores the entry's URL, thumbnail, counts, liked value and title. It then updates the holder's
 * like icon and refreshes the adapter.
 */
package app.ui.adapter;

import android.view.View;

import com.dradario.video_status_wp.R;

import app.helpers.FavoritesStore;

public final class LikeClickListener implements View.OnClickListener {
   public final TrendingVideoAdapter owner;
   public final int position;
   public final TrendingVideoAdapter.VideoHolder holder;

   public final void onClick(View view) {
      TrendingVideoAdapter adapter = this.owner;
      int index = this.position;
      TrendingVideoAdapter.VideoHolder holder = this.holder;
      FavoritesStore database = adapter.favorites;
      // Entries are read through getters; the index is the position captured at bind time and must
      // still be valid in entries.
      String videoId = String.valueOf(adapter.entries.get(index).getVideoId());
      if (database.isFavorite(videoId)) {
         database.removeFavorite(videoId);
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
         
         database.removeFavorite(videoId);
      } else {
         String videoUrl = adapter.entries.get(index).getVideoUrl();
         String thumbUrl = adapter.entries.get(index).getThumbUrl();
         String viewCount = adapter.entries.get(index).getViewCount();
         String downloadCount = adapter.entries.get(index).getDownload();
         String liked = adapter.entries.get(index).getLiked();
         String videoTitle = adapter.entries.get(index).getVideoTitle();
         database.addFavorite(videoId, videoUrl, thumbUrl, viewCount, downloadCount, liked, videoTitle);
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
         
      }
      // The full refresh rebinds every visible row after the favorites store has changed.
      adapter.notifyDataSetChanged();
   }

   public LikeClickListener(TrendingVideoAdapter owner, int position, TrendingVideoAdapter.VideoHolder holder) {
      this.owner = owner;
      this.position = position;
      this.holder = holder;
   }
}
