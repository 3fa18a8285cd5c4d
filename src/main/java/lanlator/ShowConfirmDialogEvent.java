/*
 * Event carrying the email for the confirm dialog, raised by onEmailAdded when confirmation is
 * required; two events are equal when their emails are equal, null included.
 */
package lanlator;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringHelper;

public final class ShowConfirmDialogEvent extends ForwardingListEvent {
    public final String email;

    public ShowConfirmDialogEvent(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowConfirmDialogEvent)) {
            return false;
        }
        ShowConfirmDialogEvent other = (ShowConfirmDialogEvent) o;
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null email makes hashCode throw even though equals handles it.
        return email.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndClose(new StringBuilder("ShowConfirmDialogEvent(email="), email, ")");
    }
}
