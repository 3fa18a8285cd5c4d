package app.settings8;

/**
 * A tap on the list: hides the keyboard.
 */
public final class CancelAction extends SettingsInputAction {
    public static final CancelAction INSTANCE = new CancelAction();
}
