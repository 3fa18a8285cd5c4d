/*
 * Event asking the fragment to show a login alert: handleEvent passes alert and isCancelable to
 * its AuthResultListener along with the child fragment manager, and drops the event if the
 * fragment has no context.
 */
package twofa;

import app.loginalert.LoginError;

public final class ShowLoginAlertEvent extends TwoFaEvent {
    public final LoginError alert;
    public final boolean isCancelable;

    public ShowLoginAlertEvent(LoginError loginError, boolean isCancelable) {
        this.alert = loginError;
        this.isCancelable = isCancelable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLoginAlertEvent)) {
            return false;
        }
        ShowLoginAlertEvent showLoginAlertEvent = (ShowLoginAlertEvent) obj;
        LoginError loginError = showLoginAlertEvent.alert;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.alert, loginError) && this.isCancelable == showLoginAlertEvent.isCancelable;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields that equals compares: alert's hash times 31, plus
        // Boolean.hashCode(isCancelable), which is 1231 for true or 1237 for false.
        return Boolean.hashCode(this.isCancelable) + (this.alert.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowLoginAlertEvent(alert=" + this.alert + ", isCancelable=" + this.isCancelable + ")";
    }
}
