/*
 * Pairs a HomeVideosCallback with the raw Retrofit Response it received, typed as
 * VideoListAdapter.VideoClickListener so it can be handed to that adapter.
 */
package app.ui.fragment;

import app.ui.adapter.VideoListAdapter;

import retrofit2.Response;

/**
 * Only stores the callback and Response passed in; no methods are defined here.
 */
public final class HomeVideoClickListener implements VideoListAdapter.VideoClickListener {
    public final HomeVideosCallback callback;
    public final Response response;

    public HomeVideoClickListener(HomeVideosCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }
}
