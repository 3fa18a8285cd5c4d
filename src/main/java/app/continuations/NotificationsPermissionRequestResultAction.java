package app.continuations;

/**
 * The answer to the main screen's notification permission request. Below API 33 the activity sends
 * it with true without asking.
 */
public final class NotificationsPermissionRequestResultAction extends AbstractMailEvent {

    public final boolean isGranted;

    public NotificationsPermissionRequestResultAction(boolean isGranted) {
        this.isGranted = isGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NotificationsPermissionRequestResultAction) && this.isGranted == ((NotificationsPermissionRequestResultAction) obj).isGranted;
    }

    @Override
    public final int hashCode() {
        return this.isGranted ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "NotificationsPermissionRequestResultAction(isGranted=" + this.isGranted + ")";
    }
}
