/*
 * Immutable request body for the message query. It carries a list of query conditions, two
 * nullable position values, a required count and an int fields value. Each constructor parameter
 * is mapped to a JSON key through @Json: query, start, offset_page, count and fields.
 * MessageGetBodyJsonAdapter builds instances through this constructor. equals and hashCode cover
 * all five properties and leave out the two transient self references.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import api.ApiBody;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import query.QueryCondition;

@JsonClass(generateAdapter = true)
public final class MessageGetBody implements ApiBody {

    /**
     * Never null when built by the adapter, which rejects a missing or null "query"; hashCode
     * dereferences it directly.
     */
    public final List<QueryCondition> conditionList;

    /**
     * start and offsetPage may be null; equals compares them null-aware and hashCode counts a null
     * as 0.
     */
    public final Long start;

    public final Long offsetPage;

    public final long count;

    public final int fields;

    // Both refer to this instance; transient so they are not serialized.
    public final transient MessageGetBody selfFirst = this;

    public final transient MessageGetBody selfSecond = this;

    /**
     * Returns this instance through its field, so the ApiBody caller gets the body object itself.
     */
    @Override
    public final Object getSelfFirst() {
        return this.selfFirst;
    }

    @Override
    public final Object getSelfSecond() {
        return this.selfSecond;
    }

    public MessageGetBody(
            @Json(name = "query") List<? extends QueryCondition> conditionList,
            @Json(name = "start") Long start,
            @Json(name = "offset_page") Long offsetPage,
            @Json(name = "count") long count,
            @Json(name = "fields") int fields
    ) {
        // The wildcard list is cast to List<QueryCondition> without copying, so the caller's list
        // instance is the one stored.
        this.conditionList = (List<QueryCondition>) conditionList;
        this.start = start;
        this.offsetPage = offsetPage;
        this.count = count;
        this.fields = fields;
    }

    /**
     * Builds a new instance only from the five arguments; nothing is taken from this instance.
     */
    public final MessageGetBody copy(
            @Json(name = "query") List<? extends QueryCondition> conditionList,
            @Json(name = "start") Long start,
            @Json(name = "offset_page") Long offsetPage,
            @Json(name = "count") long count,
            @Json(name = "fields") int fields
    ) {
        return new MessageGetBody(conditionList, start, offsetPage, count, fields);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageGetBody)) {
            return false;
        } else {
            MessageGetBody otherBody = (MessageGetBody) other;
            List<QueryCondition> conditionList = otherBody.conditionList;
            if (!Intrinsics.areEqual(this.conditionList ,conditionList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.start, otherBody.start)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offsetPage, otherBody.offsetPage)) {
                return false;
            } else if (this.count != otherBody.count) {
                return false;
            } else {
                return this.fields == otherBody.fields;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the properties in declaration order with multiplier 31. count is reduced by XORing
        // its high and low halves; for example, count = 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
        int result = this.conditionList.hashCode();
        result *= 31;
        Long start = this.start;
        result += start != null ? start.hashCode() : 0;
        result *= 31;
        Long offsetPage = this.offsetPage;
        result += offsetPage != null ? offsetPage.hashCode() : 0;
        result *= 31;
        return (result + (int) (this.count ^ this.count >>> 32)) * 31 + this.fields;
    }

    @Override
    public final String toString() {
        return "MessageGetBody(conditionList=" + this.conditionList + ", start=" + this.start + ", offsetPage=" + this.offsetPage + ", count=" + this.count + ", fields=" + this.fields + ")";
    }
}
