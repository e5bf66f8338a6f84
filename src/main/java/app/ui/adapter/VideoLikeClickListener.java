/*
 * Toggles the favorite state of one video in a VideoListAdapter row. It looks up the adapter's
 * FavoritesStore by the video id as a string, then either removes the favorite or stores the
 * video's URL, thumbnail, counts, liked value and title as a new one, and sets the row's like icon
 * to match. Unlike the favorites list, the video stays in the list once unliked.
 */
package app.ui.adapter;

import android.view.View;

import com.dradario.video_status_wp.R;

public final class VideoLikeClickListener implements View.OnClickListener {
    public final VideoListAdapter owner;
    public final int position;
    public final VideoListAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View view) {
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

        // The refresh runs in both branches, so every row rebinds and reads its like icon from the
        // store again.
        this.owner.notifyDataSetChanged();
    }

    public VideoLikeClickListener(VideoListAdapter owner, int position,
                                  VideoListAdapter.VideoViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }
}
