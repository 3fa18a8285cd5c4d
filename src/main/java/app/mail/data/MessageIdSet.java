/*
 * Models a set of message ids in two forms behind one getMessageIds accessor. OrderedMessageIds
 * keeps an ImmutableSet and also builds an OrderedIds from it. UnorderedMessageIds wraps a
 * HashSet. Each form compares, hashes and prints only its own set. Equality is checked per form,
 * so an ordered and an unordered set with the same ids are not equal.
 */
package app.mail.data;

import app.immutable.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public interface MessageIdSet {

    public final class OrderedMessageIds implements MessageIdSet {
        public final ImmutableSet<Long> messageIds;
        /** The ids in selection order, as the message list sync orders its list by them. */
        public final app.mail.ids.OrderedIds ids;

        public OrderedMessageIds(ImmutableSet<Long> immutableSet) {
            this.messageIds = immutableSet;
            // The ArrayList takes the set's elements in its iteration order, so the OrderedIds
            // follows that same order.
            this.ids = new app.mail.ids.OrderedIds(new java.util.ArrayList<>(immutableSet));
        }

        @Override
        public final Set getMessageIds() {
            return this.messageIds;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderedMessageIds)) {
                return false;
            }
            OrderedMessageIds orderedMessageIds = (OrderedMessageIds) obj;
            // Only messageIds is compared. The ids field is built from it in the constructor, so
            // two equal sets still give equal objects.
            return Intrinsics.areEqual(this.messageIds, orderedMessageIds.messageIds);
        }

        @Override
        public final int hashCode() {
            // Hashes the set alone, which matches equals since ids is left out there as well.
            return this.messageIds.hashCode();
        }

        @Override
        public final String toString() {
            return "Ordered(messageIdSet=" + this.messageIds + ")";
        }
    }

    public final class UnorderedMessageIds implements MessageIdSet {
        public final HashSet messageIds;

        public UnorderedMessageIds(HashSet hashSet) {
            this.messageIds = hashSet;
        }

        @Override
        public final Set<Long> getMessageIds() {
            return this.messageIds;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnorderedMessageIds)) {
                return false;
            }
            UnorderedMessageIds unorderedMessageIds = (UnorderedMessageIds) obj;
            // HashSet equality is set equality, so {1,2} and {2,1} are equal whatever their bucket
            // order.
            return this.messageIds.equals(unorderedMessageIds.messageIds);
        }

        @Override
        public final int hashCode() {
            return this.messageIds.hashCode();
        }

        @Override
        public final String toString() {
            return "Unordered(messageIdSet=" + this.messageIds + ")";
        }
    }

    /**
     * Both forms return their stored set directly, with no copy made.
     */
    Set<Long> getMessageIds();
}
