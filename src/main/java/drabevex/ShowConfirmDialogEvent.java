/*
 * Event that asks the fragment to show the forwarding ConfirmationDialogFragment for one address.
 * Two events are equal when their addresses are equal, and hashCode reads email, so it must not be
 * null.
 */
package drabevex;

public final class ShowConfirmDialogEvent extends ViewEvent {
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return email.hashCode();
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("ShowConfirmDialogEvent(email="), email, ")");
    }
}
