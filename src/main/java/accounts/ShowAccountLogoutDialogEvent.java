/*
 * AccountsEffect carrying the LogoutTarget for which a logout dialog is shown. Equality and
 * hashing depend on that target alone.
 */
package accounts;

import app.logout.LogoutTarget;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAccountLogoutDialogEvent extends AccountsEffect {
    public final LogoutTarget type;

    public ShowAccountLogoutDialogEvent(LogoutTarget type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowAccountLogoutDialogEvent)) {
            return false;
        }
        ShowAccountLogoutDialogEvent other = (ShowAccountLogoutDialogEvent) o;
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type must be non-null here, although equals accepts a null type through areEqual.
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowAccountLogoutDialogEvent(type=" + type + ")";
    }
}
