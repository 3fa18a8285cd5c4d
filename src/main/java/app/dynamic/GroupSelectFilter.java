/*
 * Immutable group query settings: an optional search term and a flag named excludeEmpty. The
 * no-argument form gives the defaults, and equality and hash cover both fields.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class GroupSelectFilter {
    public final boolean excludeEmpty;
    public final String searchTerm;

    /**
     * The default has a null searchTerm and excludeEmpty false.
     */
    public GroupSelectFilter() {
        this(null, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupSelectFilter)) return false;
        GroupSelectFilter that = (GroupSelectFilter) o;
        if (this.excludeEmpty != that.excludeEmpty) return false;
        // The search term is compared null-tolerantly, so two filters without a term and with the
        // same flag are equal.
        if (!Intrinsics.areEqual(this.searchTerm, that.searchTerm)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (this.excludeEmpty ? 1231 : 1237);
        // A null search term adds 0 to the hash.
        result = 31 * result + (this.searchTerm != null ? this.searchTerm.hashCode() : 0);
        return result;
    }

    public final String toString() {
        return "DynamicGroupSelectFilter(" + "excludeEmpty=" + this.excludeEmpty + ", searchTerm=" + this.searchTerm + ')';
    }

    /**
     * The parameters run as searchTerm then excludeEmpty, the opposite of the field order and of
     * toString, so callers must pass them in this order.
     */
    public GroupSelectFilter(String searchTerm, boolean excludeEmpty) {
        this.excludeEmpty = excludeEmpty;
        this.searchTerm = searchTerm;
    }
}
