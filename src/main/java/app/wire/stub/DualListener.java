package app.wire.stub;

public final class DualListener implements Consumer {

    public DualListener(ServiceHub hub, CommandFactory first, CommandFactory second) {
    }

    @Override
    public final void accept(Object value) {
        // The cast throws ClassCastException unless the value is a HubListener.
        HubListener listener = (HubListener) value;
    }
}
