package app.ui.fragment;

import app.data.model.VideoResponse;

import retrofit2.Callback;

/**
 * HomeFragment's reply handler for its video list (its body is written where HomeFragment queues
 * the call). Keeps the fragment, which the open listeners and DownloadDismissRunnable reach.
 */
public abstract class DownloadFragmentCallback implements Callback<VideoResponse> {
    public final HomeFragment outer;

    public DownloadFragmentCallback(HomeFragment outer) {
        this.outer = outer;
    }
}
