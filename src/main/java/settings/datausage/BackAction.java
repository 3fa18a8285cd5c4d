package settings.datausage;

/**
 * Back press or toolbar back: the view model leaves the screen.
 */
public final class BackAction extends DataUsageAction {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }

    @Override
    public final String toString() {
        return "BackAction";
    }
}
