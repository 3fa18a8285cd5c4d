/*
 * Tells the fragment that an address was added, so the fragment can pass the address and the
 * confirmation flag on to AddForwardingNavigator.onEmailAdded.
 */
package app.settings.forwarding;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyEmailAddedEvent extends Event2 {
    public final String email;
    /**
     * Passed unchanged to the navigator as its second argument.
     */
    public final boolean isConfirmationRequired;

    public NotifyEmailAddedEvent(String email, boolean isConfirmationRequired) {
        this.email = email;
        this.isConfirmationRequired = isConfirmationRequired;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotifyEmailAddedEvent)) {
            return false;
        }
        NotifyEmailAddedEvent other = (NotifyEmailAddedEvent) o;
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        // Both fields must match. The email is compared by value, and null equals null.
        return this.isConfirmationRequired == other.isConfirmationRequired;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with Boolean's hashes of 1231 and 1237. For a true flag
        // the result is email.hashCode() * 31 + 1231. Unlike equals, this needs a non-null email.
        return (this.email.hashCode() * 31) + (this.isConfirmationRequired ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "NotifyEmailAddedEvent(email=" + this.email + ", isConfirmationRequired=" + this.isConfirmationRequired + ")";
    }
}
