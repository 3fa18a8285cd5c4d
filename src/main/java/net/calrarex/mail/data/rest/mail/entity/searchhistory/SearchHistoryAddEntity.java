/*
 * Immutable pair of an id string and a lastUsedAt long, mapped to the JSON keys id and
 * last_used_at through SearchHistoryAddEntityJsonAdapter. Equality, hashing and toString use both
 * fields.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SearchHistoryAddEntity {
    public final String id;
    public final long lastUsedAt;

    public SearchHistoryAddEntity(
        @Json(name = "id") String id,
        @Json(name = "last_used_at") long lastUsedAt
    ) {
        this.id = id;
        this.lastUsedAt = lastUsedAt;
    }

    public final SearchHistoryAddEntity copy(
        @Json(name = "id") String id,
        @Json(name = "last_used_at") long lastUsedAt
    ) {
        // Both values are required, because copy has no defaults.
        return new SearchHistoryAddEntity(id, lastUsedAt);
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("SearchHistoryAddEntity(id=").append(this.id).append(", lastUsedAt="), this.lastUsedAt, ")");
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls id.hashCode() directly, so an instance built with a null id
        // throws NullPointerException here. The adapter rejects a null id, so instances it creates
        // never hit this.
        int hash = this.id.hashCode();
        hash = hash * 31 + Long.hashCode(this.lastUsedAt);
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchHistoryAddEntity)) return false;
        SearchHistoryAddEntity x = (SearchHistoryAddEntity) other;
        if (!Intrinsics.areEqual(this.id, x.id)) return false;
        if (this.lastUsedAt != x.lastUsedAt) return false;
        return true;
    }
}
