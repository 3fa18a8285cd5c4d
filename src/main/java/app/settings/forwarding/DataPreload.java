package app.settings.forwarding;

/**
 * Sent when the close button is tapped (the name its callers give it); the view model answers with ForwardingDoneEvent. Carries no data: every use is INSTANCE.
 */
public final class DataPreload extends Action {
    public static final DataPreload INSTANCE = new DataPreload();

    private DataPreload() {
    }
}
