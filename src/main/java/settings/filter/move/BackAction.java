package settings.filter.move;

/**
 * Back press: the view model returns the chosen move and leaves the screen.
 */
public final class BackAction extends SettingsFilterMoveAction {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }

    @Override
    public final String toString() {
        return "BackAction";
    }
}
