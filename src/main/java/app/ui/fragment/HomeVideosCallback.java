/*
 * Abstract Retrofit callback for VideoResponse whose only state is the fragment it was made for.
 * Subclasses supply onResponse and onFailure.
 */
package app.ui.fragment;

import app.data.model.VideoResponse;

import retrofit2.Callback;

/**
 * HomeFragment's reply handler for its video list (its body is written where HomeFragment queues
 * the call). Keeps the fragment, which the open listeners and HomeStartRunnable reach.
 */
public abstract class HomeVideosCallback implements Callback<VideoResponse> {
    public final HomeFragment outer;

    public HomeVideosCallback(HomeFragment outer) {
        this.outer = outer;
    }
}
