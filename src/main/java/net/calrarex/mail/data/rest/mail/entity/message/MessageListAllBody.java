/*
 * Immutable request body holding an offset id, a page limit and a properties value, serialized by
 * MessageListAllBodyJsonAdapter under offset_id, limit and properties. It satisfies Pair by
 * pointing both halves at itself. equals, hashCode and copy cover only the three serialized
 * fields.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.Pair;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MessageListAllBody implements Pair {

    /**
     * May be null; the adapter accepts a null or missing offset_id.
     */
    public final String offsetId;
    public final long limit;
    public final int properties;
    /**
     * Both self-references are set to this in the constructor and kept out of serialization by
     * transient, so first() and second() return the body itself.
     */
    public final transient MessageListAllBody second;
    public final transient MessageListAllBody first;

    public MessageListAllBody(@Json(name = "offset_id") String offsetId,
                              @Json(name = "limit") long limit,
                              @Json(name = "properties") int properties) {
        this.offsetId = offsetId;
        this.limit = limit;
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

    @Override
    public final int hashCode() {
        // Folds limit as Long.hashCode does. For example, offsetId null, limit 50 and properties 2
        // give (0 * 31 + 50) * 31 + 2 = 1552. The self-references are left out, which keeps the
        // hash from recursing into itself.
        int hashCode = offsetId == null ? 0 : offsetId.hashCode();
        long l$limit = limit;
        return (hashCode = hashCode * 31 + (int) (l$limit ^ l$limit >>> 32)) * 31
                + properties;
    }

    @Override
    public final String toString() {
        return IntAppender.build(new StringBuilder("MessageListAllBody(offsetId=").append(this.offsetId).append(", limit=").append(this.limit)
                .append(", properties="), this.properties, ")");
    }

    /**
     * Builds a fresh instance from the three arguments; nothing is carried over from this object.
     */
    public final MessageListAllBody copy(@Json(name = "offset_id") String offsetId,
                                         @Json(name = "limit") long limit,
                                         @Json(name = "properties") int properties) {
        return new MessageListAllBody(offsetId, limit, properties);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageListAllBody)) {
            return false;
        } else {
            MessageListAllBody that = (MessageListAllBody)other;
            // offsetId is compared null-aware, matching the null branch in hashCode, so two bodies
            // with null offsets are equal.
            if (!Intrinsics.areEqual(this.offsetId, that.offsetId)) {
                return false;
            } else if (this.limit != that.limit) {
                return false;
            } else {
                return this.properties == that.properties;
            }
        }
    }
}
