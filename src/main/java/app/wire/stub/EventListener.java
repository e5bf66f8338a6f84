package app.wire.stub;

public final class EventListener implements Consumer {

    public EventListener(ServiceHub hub, String code) {
    }

    @Override
    public final void accept(Object value) {
        // The cast throws ClassCastException unless the value is a HubListener.
        HubListener listener = (HubListener) value;
    }
}
