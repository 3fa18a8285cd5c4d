package app.settings.notification;

/**
 * Asks the fragment to request the notification permission (API 33 and up). It carries no data, so every instance is equal.
 */
public final class RequestPermissionEvent extends NotificationsEvent {
    public static final RequestPermissionEvent INSTANCE = new RequestPermissionEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof RequestPermissionEvent;
    }

    @Override
    public int hashCode() {
        return -1359927396;
    }

    @Override
    public String toString() {
        return "RequestPermissionEvent";
    }
}
