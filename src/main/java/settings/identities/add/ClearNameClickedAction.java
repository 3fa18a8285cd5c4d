package settings.identities.add;

/**
 * Clear icon click on the name field.
 */
public final class ClearNameClickedAction extends ViewAction {
    public static final ClearNameClickedAction INSTANCE = new ClearNameClickedAction();

    private ClearNameClickedAction() {
    }

    @Override
    public final String toString() {
        return "ClearNameClickedAction";
    }
}
