package app.settings.notification;

/**
 * Asks the fragment to show the notification status dialog. It carries no data, so every instance is equal.
 */
public final class ShowNotificationStatusDialogEvent extends NotificationsEvent {
    public static final ShowNotificationStatusDialogEvent INSTANCE = new ShowNotificationStatusDialogEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ShowNotificationStatusDialogEvent;
    }

    @Override
    public int hashCode() {
        return -445211880;
    }

    @Override
    public String toString() {
        return "ShowNotificationStatusDialogEvent";
    }
}
