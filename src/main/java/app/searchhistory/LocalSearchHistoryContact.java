/*
 * Immutable pair of an email and a value, with equality, hashing and text form all based on both
 * fields.
 */
package app.searchhistory;

import app.argument.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

final public class LocalSearchHistoryContact {

    public final String email;
    public final String value;

    public LocalSearchHistoryContact(String email, String value) {
        this.email = email;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalSearchHistoryContact)) return false;
        LocalSearchHistoryContact o = (LocalSearchHistoryContact) other;
        if (!Intrinsics.areEqual(email, o.email)) return false;
        if (!Intrinsics.areEqual(value, o.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs a non-null email and value; the hash is
        // 31 × email.hashCode() + value.hashCode().
        int r = email.hashCode();
        r = r * 31 + value.hashCode();
        return r;
    }

    @Override
    public final String toString() {
        // The value and the closing ")" go through appendWithSuffix rather than a plain append.
        return ArgumentAppender.appendWithSuffix(new StringBuilder("LocalSearchHistoryContact(email=")
                .append(email).append(", value="), value, ")");
    }
}
