package settings.datanetwork;

/**
 * Tells the view that saving the autodownload settings failed; it shows the config-failed dialog.
 */
public final class AnalyticsArguments extends Event2 {
    public static final AnalyticsArguments instance = new AnalyticsArguments();

    @Override
    public final String toString() {
        return "ShowUpdateConfigFailedDialogEvent";
    }
}
