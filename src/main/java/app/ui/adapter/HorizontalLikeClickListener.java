/*
 * Toggles the favourite state of one video in a HorizontalAdapter row. The video id is turned into
 * a String for each store call; a stored video is removed, and otherwise all of its fields are
 * saved with addFavorite. The holder's icon changes at once, and then the whole adapter is told to
 * rebind.
 */
package app.ui.adapter;

import android.view.View;

import com.dradario.video_status_wp.R;

/**
 * Like button of a horizontal row; toggles the favourite for that video, as VideoLikeClickListener
 * does for the grid.
 */
public final class HorizontalLikeClickListener implements View.OnClickListener {
    public final HorizontalAdapter owner;
    public final int position;
    public final HorizontalAdapter.HorizontalViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The position was captured when the row was bound, so the videos list must still have an
        // item at it when the tap arrives.
        if (this.owner.favorites.isFavorite(String.valueOf(this.owner.videos.get(this.position).getVideoId()))) {
            this.owner.favorites.removeFavorite(String.valueOf(
                    this.owner.videos.get(this.position).getVideoId()));
            this.holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            this.owner.favorites.addFavorite(
                    String.valueOf(this.owner.videos.get(this.position).getVideoId()),
                    this.owner.videos.get(this.position).getVideoUrl(),
                    this.owner.videos.get(this.position).getThumbUrl(),
                    this.owner.videos.get(this.position).getViewCount(),
                    this.owner.videos.get(this.position).getDownload(),
                    this.owner.videos.get(this.position).getLiked(),
                    this.owner.videos.get(this.position).getVideoTitle());
            this.holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
        // Refreshes every row, not just this one, after the store has changed.
        this.owner.notifyDataSetChanged();
    }

    public HorizontalLikeClickListener(HorizontalAdapter owner, int position,
                                       HorizontalAdapter.HorizontalViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }
}
