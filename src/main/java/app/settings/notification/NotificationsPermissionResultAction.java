/*
 * Carries the result of the notification permission request back as an action, with equality and
 * hashing on isGranted alone.
 */
package app.settings.notification;

import stringutil.StringJoiner;

public final class NotificationsPermissionResultAction extends NotificationsAction {

    public final boolean isGranted;

    public NotificationsPermissionResultAction(boolean isGranted) {
        this.isGranted = isGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NotificationsPermissionResultAction) && this.isGranted == ((NotificationsPermissionResultAction) obj).isGranted;
    }

    @Override
    public final int hashCode() {
        // Uses the same two constants as Boolean.hashCode, so equal actions hash alike.
        return this.isGranted ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StringJoiner.join(")", new StringBuilder("NotificationsPermissionResultAction(isGranted="), this.isGranted);
    }
}
