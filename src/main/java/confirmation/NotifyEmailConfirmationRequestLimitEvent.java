/*
 * Event carrying an email address; the dialog answers it by calling showRequestLimit on a
 * ConfirmationListener it looks up. Equality, hash and text form depend only on the email.
 */
package confirmation;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyEmailConfirmationRequestLimitEvent extends Event2 {
    public final String email;
    
    public NotifyEmailConfirmationRequestLimitEvent(String email) {
        this.email = email;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NotifyEmailConfirmationRequestLimitEvent) {
                if (Intrinsics.areEqual(this.email, ((NotifyEmailConfirmationRequestLimitEvent)o).email)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Calls hashCode on email directly, so email must be non-null.
        return this.email.hashCode();
    }
    
    @Override
    public final String toString() {
        // The email appears in plain text in this string.
        return new StringBuilder().append("NotifyEmailConfirmationRequestLimitEvent(email=").append(this.email).append(')').toString();
    }
}
