package settings3;

/**
 * The add forward address dialog was closed: the fragment dismisses it.
 */
public final class CloseEvent extends SettingsEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();

    private CloseEvent() {
    }

    @Override
    public final String toString() {
        return "CloseEvent";
    }
}
