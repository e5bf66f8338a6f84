package app.ui.fragment;

import app.ui.adapter.FavouriteResponseCallbacks;

import retrofit2.Response;

/**
 * Only stores the callback and the Response given to the constructor; it defines no methods.
 */
public final class FavouriteResponseCallback implements FavouriteResponseCallbacks.FavouriteResponseListener {
    public final FavouriteFragmentCallback callback;
    public final Response response;

    public FavouriteResponseCallback(FavouriteFragmentCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }
}
