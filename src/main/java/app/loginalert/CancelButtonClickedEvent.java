/*
 * Alert event for a click on the cancel button, carrying the LoginError it belongs to and compared
 * by it.
 */
package app.loginalert;

import kotlin.jvm.internal.Intrinsics;

public final class CancelButtonClickedEvent extends AlertEvent {
    public final LoginError alert;

    public CancelButtonClickedEvent(LoginError alert) {
        this.alert = alert;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CancelButtonClickedEvent) && Intrinsics.areEqual(this.alert, ((CancelButtonClickedEvent) obj).alert);
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null alert, unlike equals.
        return this.alert.hashCode();
    }

    public final String toString() {
        return "CancelButtonClickedEvent(alert=" + this.alert + ")";
    }
}
