package settings.filter.move;

/**
 * Add folder button click: the view model checks the folder count, then asks for a new folder name.
 */
public final class ButtonClickedAction extends SettingsFilterMoveAction {
    public static final ButtonClickedAction INSTANCE = new ButtonClickedAction();

    private ButtonClickedAction() {
    }

    @Override
    public final String toString() {
        return "ButtonClickedAction";
    }
}
