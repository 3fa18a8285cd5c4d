package settings3;

/**
 * Asks the view model to hide the keyboard.
 */
public final class HideKeyboardAction extends SettingsAction {
    public static final HideKeyboardAction INSTANCE = new HideKeyboardAction();

    private HideKeyboardAction() {
    }

    @Override
    public final String toString() {
        return "HideKeyboardAction";
    }
}
