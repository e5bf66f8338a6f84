/*
 * Abstract Retrofit callback for VideoFeedResponse that keeps only the TrendingFragment it serves.
 * onResponse and onFailure are left to the subclass.
 */
package app.ui.fragment;

import app.data.model.VideoFeedResponse;

import retrofit2.Callback;

/**
 * TrendingFragment's reply handler for its video list (its body is written where TrendingFragment
 * queues the call). Keeps the fragment, which VideoOpenListener and TrendingStartRunnable reach.
 */
public abstract class TrendingVideosCallback implements Callback<VideoFeedResponse> {
    public final TrendingFragment fragment;

    public TrendingVideosCallback(TrendingFragment fragment) {
        this.fragment = fragment;
    }
}
