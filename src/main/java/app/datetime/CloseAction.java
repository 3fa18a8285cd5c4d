package app.datetime;

/**
 * Closes the date and time picker dialog.
 */
public final class CloseAction extends DateTimeEvent {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }

    @Override
    public final String toString() {
        return "CloseAction";
    }
}
