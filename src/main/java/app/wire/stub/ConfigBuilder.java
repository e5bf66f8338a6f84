package app.wire.stub;

public final class ConfigBuilder extends Builder<Config, ConfigBuilder> implements Bindable {

    public ConfigBuilder() {
        // Building starts from Config's default instance rather than an empty object.
        super(Config.getDefaultInstance());
    }

}
