/*
 * Immutable pairing of a string with a set of tokens. Equality, hash and string form use only
 * value and tokenSet, because tokens is the same set under a second name.
 */
package app.dynamic;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ContactTokenizedString {
    public final String value;
    public final Set<String> tokenSet;
    // tokenSet under the name the contact writers read.
    public final Set<String> tokens;

    public ContactTokenizedString(String value, Set<String> tokenSet) {
        this.value = value;
        this.tokenSet = tokenSet;
        // Both fields hold the same set instance, so any change made through one is seen through
        // the other.
        this.tokens = tokenSet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactTokenizedString)) return false;
        ContactTokenizedString that = (ContactTokenizedString) o;
        if (!Intrinsics.areEqual(value, that.value)) return false;
        // Set equality is by content, so two token sets with the same members match whatever their
        // iteration order.
        if (!Intrinsics.areEqual(tokenSet, that.tokenSet)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + value.hashCode();
        // Set.hashCode is the sum of the members' hashes, which keeps it independent of order, in
        // line with the equals above.
        result = 31 * result + tokenSet.hashCode();
        return result;
    }

    public final String toString() {
        return "DynamicContactTokenizedString(" + "value=" + value + ", tokenSet=" + tokenSet + ')';
    }
}
