package notificationdisplay;

/**
 * A click on the list item whose id is flag (see FlagsContinuation).
 */
public final class DataPreload extends SettingsNotificationDisplayAction {
    public final long flag;

    public DataPreload(long flag) {
        this.flag = flag;
    }

    @Override
    public final String toString() {
        return "ItemClicked(flag=" + this.flag + ")";
    }
}
