/*
 * Wraps a possibly null address in a SettingsAction compared by value: two instances with the same
 * address, or both null, are equal.
 */
package settings3;

import kotlin.jvm.internal.Intrinsics;

/**
 * The forward address chosen in its editor; null removes the forward action.
 */
public final class ForwardChangedAction extends SettingsAction {
    public final String email;

    public ForwardChangedAction(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ForwardChangedAction && Intrinsics.areEqual(this.email, ((ForwardChangedAction) obj).email);
    }

    @Override
    public final int hashCode() {
        // A null email hashes to 0, which matches equals treating two nulls as equal.
        return this.email == null ? 0 : this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "ForwardChangedAction(email=" + this.email + ")";
    }
}
