package vg;

/**
 * Moves focus off the text input and hides the keyboard.
 */
public final class HideKeyboardEvent extends SubjectFilterEvent {
    public static final HideKeyboardEvent INSTANCE = new HideKeyboardEvent();

    private HideKeyboardEvent() {
    }

    @Override
    public String toString() {
        return "HideKeyboardEvent";
    }
}
