package app.settings8;

/**
 * Leaves the screen with the entered size: the back press and the navigation button.
 */
public final class SaveAction extends SettingsInputAction {
    public static final SaveAction INSTANCE = new SaveAction();
}
