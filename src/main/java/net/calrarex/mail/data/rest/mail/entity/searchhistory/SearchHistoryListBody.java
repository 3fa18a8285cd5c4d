/*
 * Request body carrying a single limit, mapped to the JSON key limit. It also serves as a Pair
 * whose first and second both return this same instance, through the two transient self-reference
 * fields. equals, hashCode and toString use only limit.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ToStringHelper;

import app.shared.contract.Pair;

@JsonClass(generateAdapter = true)
public final class SearchHistoryListBody implements Pair {
    public final long limit;

    // Both parts of the pair are this body itself.
    public transient final SearchHistoryListBody previousNode = this;
    /**
     * Field initializers run before the constructor body, so both self-references are set by the
     * time limit is assigned. Being transient, they take no part in JSON mapping, and equals
     * ignores them.
     */
    public transient final SearchHistoryListBody nextNode = this;

    public SearchHistoryListBody(@Json(name = "limit") long limit) {
        this.limit = limit;
    }

    public final SearchHistoryListBody copy(@Json(name = "limit") long limit) {
        return new SearchHistoryListBody(limit);
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("SearchHistoryListBody(limit="), this.limit, ")");
    }

    @Override
    public final int hashCode() {
        // The hash depends only on limit, matching equals.
        return Long.hashCode(this.limit);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchHistoryListBody)) return false;
        SearchHistoryListBody x = (SearchHistoryListBody) other;
        if (this.limit != x.limit) return false;
        return true;
    }

    @Override
    public final Object first() {
        // nextNode is this, so first() returns the body itself.
        return nextNode;
    }

    @Override
    public final Object second() {
        // previousNode is also this, so second() returns the same object as first().
        return previousNode;
    }
}
