package settings3;

/**
 * Save click: the view model saves the filter, or shows why it cannot.
 */
public final class SaveAction extends SettingsAction {
    public static final SaveAction INSTANCE = new SaveAction();

    private SaveAction() {
    }

    @Override
    public final String toString() {
        return "SaveAction";
    }
}
