/*
 * Holds a LinkedHashMap from email strings to Contact2 values, which keeps insertion order,
 * together with a hasMore flag, and compares, hashes and prints by both fields.
 */
package app.contacts.model;

import app.format.StringJoiner;
import java.util.LinkedHashMap;

public final class AccountContactColors {
    public final LinkedHashMap<String, Contact2> emailColorMap;
    public final boolean hasMore;

    /**
     * The map reference is stored as passed, not copied, so later changes to the caller's map show
     * through this object and its equality.
     */
    public AccountContactColors(LinkedHashMap emailColorMap, boolean hasMore) {
        this.emailColorMap = emailColorMap;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountContactColors)) {
            return false;
        }
        AccountContactColors accountContactColors = (AccountContactColors) obj;
        LinkedHashMap linkedHashMap = accountContactColors.emailColorMap;
        if (!this.emailColorMap.equals(linkedHashMap) || this.hasMore != accountContactColors.hasMore) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode (1231 for true, 1237 for false) plus 31
        // times the map hash, consistent with equals comparing both fields.
        return (this.hasMore ? 1231 : 1237) + (this.emailColorMap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountContactColors(emailColorMap=");
        sb.append(this.emailColorMap);
        sb.append(", hasMore=");
        return StringJoiner.finish(")", sb, this.hasMore);
    }
}
