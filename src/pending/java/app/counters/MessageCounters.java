package app.counters;

import kotlin.collections.CollectionsKt;

import indexes.IdIndex;

import kotlin.jvm.internal.Intrinsics;

import tables.IndexTable;
import tables.TableQueries;

/**
 * Holds per-account counter tables; equality and hashing cover all four tables.
 */
public final class MessageCounters {

    public final IndexTable totals = new IndexTable<>();

    public final IdIndex unread = new IdIndex<>();

    public final IdIndex flagged = new IdIndex<>();

    public final IndexTable drafts = new IndexTable<>();

    /**
     * The lookup result is cast to Integer, so the unread index must hold Integer values or this
     * throws ClassCastException.
     */
    public final Integer unreadCount(AttachmentKey accountId) {
        return (Integer) CollectionsKt.y(new TableQueries.Lookup(this.unread, accountId));
    }

    public final Integer flaggedCount(AttachmentKey accountId) {
        return (Integer) CollectionsKt.y(new TableQueries.Lookup(this.flagged, accountId));
    }

    /**
     * Matches only the exact class, never a subclass, and requires all four tables to be equal.
     */
    public boolean equals(Object other) {
        return this == other
                || MessageCounters.class.equals(other != null ? other.getClass() : null)
                && Intrinsics.a(this.totals, ((MessageCounters) other).totals)
                && Intrinsics.a(this.unread, ((MessageCounters) other).unread)
                && Intrinsics.a(this.flagged, ((MessageCounters) other).flagged)
                && Intrinsics.a(this.drafts, ((MessageCounters) other).drafts);
    }

    /**
     * Uses the same four fields as equals, in the same order, so equal objects hash alike.
     */
    public int hashCode() {
        int result = this.totals.hashCode();
        result = result * 31 + this.unread.hashCode();
        result = result * 31 + this.flagged.hashCode();
        return result * 31 + this.drafts.hashCode();
    }
}
