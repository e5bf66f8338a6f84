/*
 * Holds a TrendingVideosCallback and the raw Retrofit Response as a
 * TrendingVideoAdapter.VideoClickListener. That interface is empty, so these fields are all it
 * needs.
 */
package app.ui.fragment;

import app.ui.adapter.TrendingVideoAdapter;

import retrofit2.Response;

/**
 * Only stores the callback and the Response given to the constructor; it defines no methods.
 */
public final class TrendingVideoClickListener implements TrendingVideoAdapter.VideoClickListener {
    public final TrendingVideosCallback callback;
    public final Response response;

    public TrendingVideoClickListener(TrendingVideosCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }
}
