/*
 * Value holding a revision, a map from each ValueRetriever to its fetched result, and a
 * last-modify chunk number, with equality and hashing over all three.
 */
package app.telteno;

import app.flow.cache.ValueRetriever;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToStringHelper;

import java.util.Map;

final public class TelteNoResult {
    public final long revision;
    public final Map<ValueRetriever<?>, Object> fetchResultMap;
    public final long lastModifyChunkNumber;

    public TelteNoResult(long revision, Map<ValueRetriever<?>, ? extends Object> fetchResultMap, long lastModifyChunkNumber) {
        this.revision = revision;
        this.fetchResultMap = (Map) fetchResultMap;
        this.lastModifyChunkNumber = lastModifyChunkNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TelteNoResult)) return false;
        TelteNoResult o = (TelteNoResult) other;
        if (revision != o.revision) return false;
        if (!Intrinsics.areEqual(fetchResultMap, o.fetchResultMap)) return false;
        // The longs compare by value, and the map compares by Map equality, so the entries matter
        // and the map's class does not.
        return lastModifyChunkNumber == o.lastModifyChunkNumber;
    }

    @Override
    public final int hashCode() {
        // Folds a long into an int the way Long.hashCode does: revision 4294967298 (2^32 + 2) has
        // high half 1 and low half 2, giving 1 ^ 2 = 3.
        int r = (int) (revision ^ (revision >>> 32));
        // Continuing that example, the hash is (31 × 3 + map hash) × 31 +
        // fold(lastModifyChunkNumber). Equal maps hash alike, which keeps hashCode consistent with
        // equals.
        r = r * 31 + fetchResultMap.hashCode();
        r = r * 31;
        return r + (int) (lastModifyChunkNumber ^ (lastModifyChunkNumber >>> 32));
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendWithSuffix(new StringBuilder("TelteNoResult(revision=")
                .append(revision).append(", fetchResultMap=")
                .append(fetchResultMap).append(", lastModifyChunkNumber="),
                lastModifyChunkNumber, ")");
    }
}
