/*
 * Toggles the favorite state of a downloaded video from the like button in a DownloadAdapter row.
 * It checks the FavoritesStore for the video id. It then either removes the video or stores all of
 * the row's fields as a new favorite, swaps the holder's like icon, and refreshes the whole list.
 */
package app.ui.adapter;

import android.view.View;

import com.dradario.video_status_wp.R;

import app.helpers.FavoritesStore;

public final class FavoriteClickListener implements View.OnClickListener {
   public final DownloadAdapter adapter;
   public final int position;
   public final DownloadAdapter.DownloadViewHolder holder;

   public final void onClick(View view) {
      DownloadAdapter adapter = this.adapter;
      int position = this.position;
      DownloadAdapter.DownloadViewHolder holder = this.holder;
      FavoritesStore database = adapter.database;
      // The id is turned into a string so the lookup, the removal and the insert all use the same
      // key.
      String videoId = String.valueOf(adapter.videos.get(position).videoId);
      if (database.isFavorite(videoId)) {
         database.removeFavorite(videoId);
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
         
         database.removeFavorite(videoId);
      } else {
         // For downloads, the local filePath goes in the video URL slot and liked goes in the
         // liked slot.
         String videoUrl = adapter.videos.get(position).videoUrl;
         String thumbUrl = adapter.videos.get(position).thumbUrl;
         String viewCount = adapter.videos.get(position).viewCount;
         String downloadCount = adapter.videos.get(position).download;
         String liked = adapter.videos.get(position).liked;
         String videoTitle = adapter.videos.get(position).videoTitle;
         // Arguments follow the store's order: id, URL, thumbnail, views, downloads, liked, title.
         database.addFavorite(videoId, videoUrl, thumbUrl, viewCount, downloadCount, liked, videoTitle);
         holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
         
      }
      // The icon is set directly for instant feedback. The full refresh then rebinds every row,
      // and onBindViewHolder reads the icon state from the store again.
      adapter.notifyDataSetChanged();
   }

   public FavoriteClickListener(DownloadAdapter adapter, int position, DownloadAdapter.DownloadViewHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }
}
