package app.counters;

import indexes.IdIndex;

import kotlin.jvm.internal.Intrinsics;

import tables.IndexTable;

/**
 * Snapshot of one folder's tables; two snapshots are equal only when all six tables match.
 */
public final class FolderSnapshot {

    public final IndexTable totals = new IndexTable<>();

    public final IdIndex unread = new IdIndex<>();

    public final IdIndex flagged = new IdIndex<>();

    public final IdIndex drafts = new IdIndex<>();

    public final IdIndex starred = new IdIndex<>();

    public final IdIndex archived = new IdIndex<>();

    /**
     * Exact-class check, so a subclass instance is never equal; the fields are compared in
     * declaration order.
     */
    public boolean equals(Object other) {
        return this == other
                || FolderSnapshot.class.equals(other != null ? other.getClass() : null)
                && Intrinsics.a(this.totals, ((FolderSnapshot) other).totals)
                && Intrinsics.a(this.unread, ((FolderSnapshot) other).unread)
                && Intrinsics.a(this.flagged, ((FolderSnapshot) other).flagged)
                && Intrinsics.a(this.drafts, ((FolderSnapshot) other).drafts)
                && Intrinsics.a(this.starred, ((FolderSnapshot) other).starred)
                && Intrinsics.a(this.archived, ((FolderSnapshot) other).archived);
    }

    /**
     * Combines the same six fields as equals, so equal snapshots always share a hash code.
     */
    public int hashCode() {
        int result = this.totals.hashCode();
        result = result * 31 + this.unread.hashCode();
        result = result * 31 + this.flagged.hashCode();
        result = result * 31 + this.drafts.hashCode();
        result = result * 31 + this.starred.hashCode();
        return result * 31 + this.archived.hashCode();
    }
}
