/*
 * Toggles a video's favorite state from a row of a FavouriteAdapter, using the adapter's database
 * and video list plus the row position and holder captured when the listener was built. A video
 * already stored as a favorite is removed, its like icon turns unselected and its row leaves the
 * list; any other video has its fields stored as a new favorite and its icon turns selected.
 */
package app.ui.adapter;

import android.view.View;

import com.dradario.video_status_wp.R;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final FavouriteAdapter owner;
    public final int position;
    public final FavouriteAdapter.FavouriteViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The same videoId string key is used for the lookup, the removal and the addition.
        if (this.owner.database.isFavorite(String.valueOf(this.owner.videos.get(this.position).videoId))) {
            this.owner.database.removeFavorite(String.valueOf(this.owner.videos.get(this.position).videoId));
            this.holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            // Removing the entry shifts every later entry down one index, so the full refresh that
            // follows is needed for the shown rows to match the list again.
            this.owner.videos.remove(this.position);
            this.owner.notifyDataSetChanged();
            return;
        }

        this.owner.database.addFavorite(String.valueOf(this.owner.videos.get(this.position).videoId),
                this.owner.videos.get(this.position).videoUrl,
                this.owner.videos.get(this.position).thumbUrl,
                this.owner.videos.get(this.position).viewCount,
                this.owner.videos.get(this.position).download,
                this.owner.videos.get(this.position).liked,
                this.owner.videos.get(this.position).videoTitle);
        this.holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
    }

    public FavoriteToggleListener(FavouriteAdapter owner, int position,
                                  FavouriteAdapter.FavouriteViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }
}
