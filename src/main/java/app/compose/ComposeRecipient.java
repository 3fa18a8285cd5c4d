/*
 * Value type for a compose recipient with an index, an optional name and an optional email;
 * equality, hashing and the text form all use these three fields.
 */
package app.compose;

import app.strings.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeRecipient {
    public final int index;
    public final String name;
    public final String email;

    public ComposeRecipient(String name, int index, String email) {
        this.index = index;
        this.name = name;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeRecipient)) {
            return false;
        }
        ComposeRecipient composeRecipient = (ComposeRecipient) obj;
        // The index is compared first. Names and emails are then compared null-safely, so two null
        // values count as equal.
        if (this.index != composeRecipient.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, composeRecipient.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, composeRecipient.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash with null counted as 0. For example, index 1 with both
        // strings null gives (31 + 0) * 31 + 0 = 961.
        int i = this.index * 31;
        String str = this.name;
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.email;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("MessageComposeRecipient(index=").append(this.index).append(", name=").append(this.name)
                .append(", email="), this.email, ")");
    }
}
