package app.settings8;

/**
 * The clear icon of the size field.
 */
public final class ClearTextAction extends SettingsInputAction {
    public static final ClearTextAction INSTANCE = new ClearTextAction();
}
