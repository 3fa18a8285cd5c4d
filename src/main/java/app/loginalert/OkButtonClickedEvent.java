/*
 * Carries the LoginError of an alert whose OK button was pressed. Two events are equal when their
 * errors are equal.
 */
package app.loginalert;

import kotlin.jvm.internal.Intrinsics;

public final class OkButtonClickedEvent extends AlertEvent {
    public final LoginError alert;

    public OkButtonClickedEvent(LoginError alert) {
        this.alert = alert;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OkButtonClickedEvent)) return false;
        OkButtonClickedEvent other = (OkButtonClickedEvent) o;
        LoginError otherAlert = other.alert;
        if (!Intrinsics.areEqual(this.alert, otherAlert)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the error's hash, so the alert must be non-null here.
        return this.alert.hashCode();
    }

    @Override
    public final String toString() {
        return "OkButtonClickedEvent(alert=" + this.alert + ")";
    }
}
