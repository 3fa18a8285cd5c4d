/*
 * Login action carrying the LogoutEvent for the last account being logged out. Equality, hash and
 * text form all go through that single field.
 */
package login;

import app.model2.LogoutEvent;

public final class LastAccountLogoutAction extends LoginAction {

    public final LogoutEvent logoutEvent;

    public LastAccountLogoutAction(LogoutEvent logoutEvent) {

        this.logoutEvent = logoutEvent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LastAccountLogoutAction)) {
            return false;
        }
        LastAccountLogoutAction other = (LastAccountLogoutAction) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(logoutEvent, other.logoutEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls logoutEvent.hashCode directly, so the action must be built with a non-null
        // event.
        return logoutEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "LastAccountLogoutAction(logoutEvent=" + logoutEvent + ")";
    }
}
