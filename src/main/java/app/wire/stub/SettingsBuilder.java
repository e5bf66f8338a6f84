package app.wire.stub;

public final class SettingsBuilder extends Builder<Settings, SettingsBuilder> implements Bindable {

    public SettingsBuilder() {
        // Building starts from Settings' default instance rather than an empty object.
        super(Settings.getDefaultInstance());
    }

}
