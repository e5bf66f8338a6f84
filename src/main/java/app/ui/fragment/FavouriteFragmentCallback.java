package app.ui.fragment;

import app.data.model.VideoFeedResponse;

import retrofit2.Callback;

/**
 * TrendingFragment's reply handler for its video list (its body is written where TrendingFragment
 * queues the call). Keeps the fragment, which VideoOpenListener and FavouriteDismissRunnable reach.
 */
public abstract class FavouriteFragmentCallback implements Callback<VideoFeedResponse> {
    public final TrendingFragment fragment;

    public FavouriteFragmentCallback(TrendingFragment fragment) {
        this.fragment = fragment;
    }
}
