/*
 * Carries the typed address from the dialog to the view model, which trims and lowercases it
 * before submitting it.
 */
package app.settings.forwarding;

import kotlin.jvm.internal.Intrinsics;

public final class AddClickedAction extends Action {
    /**
     * Stored exactly as typed. The view model does the trimming and the Locale.ROOT lowercasing.
     */
    public final String email;

    public AddClickedAction(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddClickedAction)) {
            return false;
        }
        AddClickedAction other = (AddClickedAction) o;
        // Equality depends on email alone. Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs a non-null email.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddClickedAction(email=");
        return c.StringAppender.append(sb, this.email, ")");
    }
}
