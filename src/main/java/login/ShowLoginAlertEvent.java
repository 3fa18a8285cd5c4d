/*
 * Login event asking for a LoginError alert to be shown, together with whether it may be
 * dismissed. Both fields take part in equality and hashing.
 */
package login;

import app.loginalert.LoginError;

public final class ShowLoginAlertEvent extends LoginEvent {

    public final LoginError alert;

    public final boolean isCancelable;

    public ShowLoginAlertEvent(LoginError alert, boolean isCancelable) {

        this.alert = alert;
        this.isCancelable = isCancelable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowLoginAlertEvent)) {
            return false;
        }
        ShowLoginAlertEvent other = (ShowLoginAlertEvent) o;
        LoginError otherAlert = other.alert;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alert, otherAlert)) {
            return false;
        }
        // The alerts are compared first; the cancelable flags decide only when the alerts are
        // equal.
        return isCancelable == other.isCancelable;
    }

    @Override
    public final int hashCode() {
        // For example, an alert hash of 10 with isCancelable true gives 10*31+1231 = 1541, and
        // with false gives 10*31+1237 = 1547.
        return alert.hashCode() * 31 + (isCancelable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ShowLoginAlertEvent(alert=" + alert + ", isCancelable=" + isCancelable + ")";
    }
}
