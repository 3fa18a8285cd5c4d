package settings.security;

/**
 * Back press or toolbar back: the view model leaves the screen.
 */
public final class BackEvent extends SecuritySettingsEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    private BackEvent() {
    }

    @Override
    public final String toString() {
        return "BackEvent";
    }
}
