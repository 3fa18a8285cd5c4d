package settings.blacklist;

/**
 * Back press: the view model leaves the screen unless it is loading.
 */
public final class BackAction extends BlackListAction {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }

    @Override
    public final String toString() {
        return "BackAction";
    }
}
