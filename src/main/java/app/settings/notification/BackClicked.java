package app.settings.notification;

/**
 * A click on the back button of the notification settings screen. Equality is by type.
 */
public final class BackClicked extends NotificationsAction {

    public static final BackClicked INSTANCE = new BackClicked();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof BackClicked;
    }

    @Override
    public final int hashCode() {
        return BackClicked.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "BackClicked";
    }
}
