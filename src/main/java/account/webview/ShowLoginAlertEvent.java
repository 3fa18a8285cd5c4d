/*
 * Event asking the fragment to show a server-unreachable login alert through its auth result
 * listener.
 */
package account.webview;

import kotlin.jvm.internal.Intrinsics;
import app.loginalert.LoginError;

public final class ShowLoginAlertEvent extends AccountEvent {
    /**
     * Only the server-unreachable variant is accepted, so other login errors cannot travel through
     * this event.
     */
    public final LoginError.ServerUnreachable alert;

    public ShowLoginAlertEvent(LoginError.ServerUnreachable serverUnreachable) {
        this.alert = serverUnreachable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLoginAlertEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.alert, ((ShowLoginAlertEvent) obj).alert);
    }

    @Override
    public final int hashCode() {
        // The alert is a single instance, so its hash is fixed
        return -1119356219;
    }

    @Override
    public final String toString() {
        return "ShowLoginAlertEvent(alert=" + this.alert + ")";
    }
}
