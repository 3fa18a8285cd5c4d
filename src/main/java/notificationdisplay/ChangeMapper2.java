package notificationdisplay;

/**
 * Saving a display setting failed: the fragment shows the "imn_config_update_failed" dialog.
 */
public final class ChangeMapper2 extends SettingsNotificationDisplayEvent {
    public static final ChangeMapper2 INSTANCE = new ChangeMapper2();

    @Override
    public final String toString() {
        return "ChangeMapper2";
    }
}
