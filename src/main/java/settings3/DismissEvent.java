package settings3;

/**
 * Back was pressed in the add forward address dialog: the fragment dismisses it.
 */
public final class DismissEvent extends SettingsEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }

    @Override
    public final String toString() {
        return "DismissEvent";
    }
}
