/*
 * Immutable pair of an email address and a confirmation flag, with field-by-field equality and
 * hash.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingConfirmationData {
    public final String email;
    public final boolean isConfirmed;

    public ForwardingConfirmationData(String email, boolean isConfirmed) {
        this.email = email;
        this.isConfirmed = isConfirmed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForwardingConfirmationData)) return false;
        ForwardingConfirmationData that = (ForwardingConfirmationData) o;
        // The email is compared with the null-tolerant areEqual, and the flag with a plain
        // comparison.
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        if (this.isConfirmed != that.isConfirmed) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + this.email.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this matches
        // hashing the flag as a boxed Boolean.
        result = 31 * result + (this.isConfirmed ? 1231 : 1237);
        return result;
    }

    public final String toString() {
        return "DynamicForwardingConfirmationData(" + "email=" + this.email + ", isConfirmed=" + this.isConfirmed + ')';
    }
}
