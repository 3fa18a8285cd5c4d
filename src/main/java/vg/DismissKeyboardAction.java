package vg;

/**
 * Asks the presenter to hide the keyboard.
 */
public final class DismissKeyboardAction extends SubjectFilterAction {
    public static final DismissKeyboardAction INSTANCE = new DismissKeyboardAction();

    private DismissKeyboardAction() {
    }

    @Override
    public String toString() {
        return "DismissKeyboardAction";
    }
}
