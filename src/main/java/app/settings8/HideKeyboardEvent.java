package app.settings8;

/**
 * Takes the focus off the size field and hides the keyboard.
 */
public final class HideKeyboardEvent extends SettingsEvent {
    public static final HideKeyboardEvent INSTANCE = new HideKeyboardEvent();
}
