package app.evvara;

/**
 * The back button of the keyword settings screen.
 */
public final class BackAction extends KeywordsAction {
    public static final BackAction instance = new BackAction();

    private BackAction() {
    }

    @Override
    public final String toString() {
        return "BackAction";
    }
}
