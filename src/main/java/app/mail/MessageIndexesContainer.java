/*
 * Value holder with final fields that pairs a message index map with two per-thread count maps
 * keyed by Long ids. Equality, hash and string form are all derived from the three fields in
 * declaration order.
 */
package app.mail;

import app.index.IndexMap;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MessageIndexesContainer {
    public final IndexMap<Long, MessageIndex> messageIndexMap;
    public final Map<Long, Long> threadMessageCountMap;
    public final Map<Long, Long> threadTotalMessageCountMap;

    public MessageIndexesContainer(IndexMap<Long, MessageIndex> indexMap, Map<Long, Long> map, Map<Long, Long> map2) {
        this.messageIndexMap = indexMap;
        this.threadMessageCountMap = map;
        this.threadTotalMessageCountMap = map2;
    }

    public final Map<Long, Long> getThreadMessageCountMap() {
        return this.threadMessageCountMap;
    }

    public final Map<Long, Long> getThreadTotalMessageCountMap() {
        return this.threadTotalMessageCountMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageIndexesContainer)) {
            return false;
        }
        MessageIndexesContainer messageIndexesContainer = (MessageIndexesContainer) obj;
        // equals accepts null fields through Intrinsics.areEqual, but hashCode calls hashCode on
        // every field, so all three fields must be non-null before the object is hashed.
        if (!Intrinsics.areEqual(this.messageIndexMap, messageIndexesContainer.messageIndexMap) || !Intrinsics.areEqual(this.threadMessageCountMap, messageIndexesContainer.threadMessageCountMap) || !Intrinsics.areEqual(this.threadTotalMessageCountMap, messageIndexesContainer.threadTotalMessageCountMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the 31-multiplier chain (index*31 + threadCount)*31 + totalCount, with int
        // overflow wrapping. Example: field hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.threadTotalMessageCountMap.hashCode() + ((this.threadMessageCountMap.hashCode() + (this.messageIndexMap.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MessageIndexesContainer(messageIndexMap=" + this.messageIndexMap + ", threadMessageCountMap=" + this.threadMessageCountMap
                + ", threadTotalMessageCountMap=" + this.threadTotalMessageCountMap + ")";
    }
}
