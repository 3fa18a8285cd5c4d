package notificationdisplay;

/**
 * Back press or toolbar back: the view model leaves the screen.
 */
public final class GoBackAction extends SettingsNotificationDisplayAction {
    public static final GoBackAction INSTANCE = new GoBackAction();

    private GoBackAction() {
    }

    @Override
    public final String toString() {
        return "GoBackAction";
    }
}
