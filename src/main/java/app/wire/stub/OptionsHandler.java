package app.wire.stub;

public final class OptionsHandler extends AbstractOptionsHandler {

    public OptionsHandler(Options options) {
        // Options handling is left to AbstractOptionsHandler, which receives the options
        // unchanged.
        super(options);
    }
}
