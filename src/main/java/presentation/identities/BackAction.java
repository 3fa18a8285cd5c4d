package presentation.identities;

/**
 * Back press or toolbar back: the view model leaves the screen unless it is loading.
 */
public final class BackAction extends IdentitiesEffect {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }

    @Override
    public final String toString() {
        return "BackAction";
    }
}
