/*
 * Six multimaps grouped as one value, compared and hashed over all of them; totals keeps every
 * value added under a key, the others keep each distinct value once.
 */
package app.counters;

import org.apache.commons.collections4.multimap.HashSetValuedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

public final class FolderSnapshot {

    /**
     * List-valued: adding the same value twice under one key stores it twice, in insertion order.
     */
    public final ArrayListValuedHashMap totals = new ArrayListValuedHashMap<>();

    public final HashSetValuedHashMap unread = new HashSetValuedHashMap<>();

    public final HashSetValuedHashMap flagged = new HashSetValuedHashMap<>();

    public final HashSetValuedHashMap drafts = new HashSetValuedHashMap<>();

    public final HashSetValuedHashMap starred = new HashSetValuedHashMap<>();

    public final HashSetValuedHashMap archived = new HashSetValuedHashMap<>();

    /**
     * Uses an exact class match, so the other object must be a FolderSnapshot itself, then
     * compares all six maps.
     */
    public boolean equals(Object other) {
        return this == other
                || FolderSnapshot.class.equals(other != null ? other.getClass() : null)
                && Intrinsics.areEqual(this.totals, ((FolderSnapshot) other).totals)
                && Intrinsics.areEqual(this.unread, ((FolderSnapshot) other).unread)
                && Intrinsics.areEqual(this.flagged, ((FolderSnapshot) other).flagged)
                && Intrinsics.areEqual(this.drafts, ((FolderSnapshot) other).drafts)
                && Intrinsics.areEqual(this.starred, ((FolderSnapshot) other).starred)
                && Intrinsics.areEqual(this.archived, ((FolderSnapshot) other).archived);
    }

    /**
     * Folds the six map hashes in field order with 31, h = ((((t*31+u)*31+f)*31+d)*31+s)*31+a, so
     * swapping fields changes the result.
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
