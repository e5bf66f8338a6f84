package app.wire.stub;

import android.content.Context;

public final class ClientSupplier implements Supplier {

    public final Lazy<Context> contextProvider;

    @Override
    public final Object create() {
        // Throws ClassCastException unless the Lazy is a ContextProvider.
        Context context = ((ContextProvider) contextProvider).getContext();
        // Every create() call returns a new Client.
        return new Client(context);
    }

    public ClientSupplier(Lazy<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
