package vg;

/**
 * Back press: the presenter publishes the condition and leaves the screen.
 */
public final class BackPressedAction extends SubjectFilterAction {
    public static final BackPressedAction INSTANCE = new BackPressedAction();

    private BackPressedAction() {
    }

    @Override
    public String toString() {
        return "BackPressedAction";
    }
}
