package settings3;

/**
 * Takes focus off the fields and hides the keyboard.
 */
public final class HideKeyboardEvent extends SettingsEvent {
    public static final HideKeyboardEvent INSTANCE = new HideKeyboardEvent();

    private HideKeyboardEvent() {
    }

    @Override
    public final String toString() {
        return "HideKeyboardEvent";
    }
}
