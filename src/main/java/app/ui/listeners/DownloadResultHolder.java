package app.ui.listeners;

import app.ui.adapter.ViewVideoAdapter.ResultListener;

import com.dradario.video_status_wp.activity.ViewActivity;

import retrofit2.Response;

/**
 * Keeps the video callback and its Retrofit response together. It stores both without reading
 * either.
 */
public final class DownloadResultHolder implements ResultListener {
    public final ViewActivity.VideoCallback parent;
    public final Response response;

    public DownloadResultHolder(ViewActivity.VideoCallback videoCallback, Response response) {
        this.parent = videoCallback;
        this.response = response;
    }
}
