/*
 * Holds four multimaps, two list-valued and two set-valued, and reads one Integer per key from the
 * set-valued ones; equality and hashing cover all four.
 */
package app.counters;

import kotlin.collections.CollectionsKt;

import org.apache.commons.collections4.multimap.HashSetValuedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

public final class MessageCounters {

    /**
     * List-valued, so repeated values per key are kept.
     */
    public final ArrayListValuedHashMap totals = new ArrayListValuedHashMap<>();

    public final HashSetValuedHashMap unread = new HashSetValuedHashMap<>();

    public final HashSetValuedHashMap flagged = new HashSetValuedHashMap<>();

    public final ArrayListValuedHashMap drafts = new ArrayListValuedHashMap<>();

    public final Integer unreadIndex(AttachmentKey accountId) {
        // get yields an empty collection for an unknown key, so this returns null then; with
        // several values the pick follows HashSet order, not insertion order.
        return (Integer) CollectionsKt.firstOrNull(this.unread.get(accountId));
    }

    public final Integer flaggedIndex(AttachmentKey accountId) {
        // Same rule as unreadIndex: null for an unknown key, otherwise whichever value the set
        // yields first.
        return (Integer) CollectionsKt.firstOrNull(this.flagged.get(accountId));
    }

    public boolean equals(Object other) {
        return this == other
                || MessageCounters.class.equals(other != null ? other.getClass() : null)
                && Intrinsics.areEqual(this.totals, ((MessageCounters) other).totals)
                && Intrinsics.areEqual(this.unread, ((MessageCounters) other).unread)
                && Intrinsics.areEqual(this.flagged, ((MessageCounters) other).flagged)
                && Intrinsics.areEqual(this.drafts, ((MessageCounters) other).drafts);
    }

    public int hashCode() {
        int result = this.totals.hashCode();
        result = result * 31 + this.unread.hashCode();
        result = result * 31 + this.flagged.hashCode();
        return result * 31 + this.drafts.hashCode();
    }
}
