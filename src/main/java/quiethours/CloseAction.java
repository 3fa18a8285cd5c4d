/*
 * Singleton with no state: INSTANCE is the only value because the constructor is private.
 */
package quiethours;

/**
 * Dismisses the quiet hours dialog.
 */
public final class CloseAction extends TimeRangeEvent {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }

    @Override
    public final String toString() {
        return "CloseAction";
    }
}
