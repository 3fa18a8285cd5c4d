package settings.notifications;

/**
 * Back press or toolbar back: the view model answers with BackEffect.
 */
public final class CloseAction extends NotificationAction {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }

    @Override
    public final String toString() {
        return "CloseAction";
    }
}
