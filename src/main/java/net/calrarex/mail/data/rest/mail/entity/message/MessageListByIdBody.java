/*
 * Immutable request body holding a set of message ids and a properties value, serialized under
 * message_ids and properties. Like MessageListAllBody, it satisfies Pair by returning itself from
 * both first() and second(). equals, hashCode and copy cover only the two serialized fields.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.Pair;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MessageListByIdBody implements Pair {

    /**
     * A Set, so an id can appear only once; the adapter requires it to be non-null.
     */
    public final Set<String> messageIds;
    public final int properties;
    /**
     * Self-references set in the constructor and marked transient so they are never serialized.
     */
    public final transient MessageListByIdBody second;
    public final transient MessageListByIdBody first;

    public MessageListByIdBody(@Json(name = "message_ids") Set<String> messageIds,
                               @Json(name = "properties") int properties) {
        this.messageIds = messageIds;
        this.properties = properties;
        this.second = this;
        this.first = this;
    }

    @Override
    public final Object first() {
        return first;
    }

    @Override
    public final Object second() {
        return second;
    }

    public final MessageListByIdBody copy(@Json(name="message_ids") Set<String> messageIds, @Json(name="properties") int properties) {
        return new MessageListByIdBody(messageIds, properties);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageListByIdBody)) {
            return false;
        } else {
            MessageListByIdBody that = (MessageListByIdBody)other;
            // Set equality ignores element order, so bodies listing the same ids in different
            // orders are equal.
            if (!Intrinsics.areEqual(this.messageIds, that.messageIds)) {
                return false;
            } else {
                return this.properties == that.properties;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls messageIds.hashCode() directly, so it relies on a non-null set; an empty set with
        // properties 5 gives 0 * 31 + 5 = 5.
        return this.messageIds.hashCode() * 31 + this.properties;
    }

    @Override
    public final String toString() {
        // Prints the set under the label messageIdSet, although its JSON name is "message_ids".
        return "MessageListByIdBody(messageIdSet=" + this.messageIds +
                ", properties=" + this.properties + ")";
    }

}
