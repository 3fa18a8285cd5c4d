package settings.lanlator;

/**
 * Tells the screen to show the load-failure dialog under dialogId; its dismissal leaves the screen.
 */
public final class AnalyticsArguments extends LanlatorEvent {
    public final String dialogId;

    public AnalyticsArguments(String dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public final String toString() {
        return "ShowConfigFailedDialog(dialogId=" + this.dialogId + ")";
    }
}
