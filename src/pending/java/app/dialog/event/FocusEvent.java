package app.dialog.event;

/**
 * Moves the focus to the identity name input.
 */
public final class FocusEvent extends IdentitiesEffect {
    public static final FocusEvent instance = new FocusEvent();

    private FocusEvent() {
    }

    @Override
    public final String toString() {
        return "FocusEvent";
    }
}
