/*
 * Keeps the Context given at construction and passes it to ConnectionUtils.isConnected on every
 * isConnected call, so no result is cached.
 */
package app.data.model;

import android.content.Context;

import app.util.ConnectionUtils;

/**
 * Connectivity check held by the screens that load content; the same check as ConnectionUtils.
 */
public class ConnectionChecker {

    private final Context context;

    public ConnectionChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return ConnectionUtils.isConnected(context);
    }
}
