package app.dialog.event;

/**
 * Hides the keyboard and takes the focus off the name input, as the screen closes.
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
