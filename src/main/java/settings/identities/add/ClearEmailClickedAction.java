package settings.identities.add;

/**
 * Clear icon click on the email field.
 */
public final class ClearEmailClickedAction extends ViewAction {
    public static final ClearEmailClickedAction INSTANCE = new ClearEmailClickedAction();

    private ClearEmailClickedAction() {
    }

    @Override
    public final String toString() {
        return "ClearEmailClickedAction";
    }
}
