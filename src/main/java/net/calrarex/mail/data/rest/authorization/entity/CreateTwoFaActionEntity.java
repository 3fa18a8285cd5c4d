/*
 * Holds an id string and two long values, expiresAt and ttl, bound to the JSON keys id, expires_at
 * and ttl, and gives them value semantics. equals, hashCode and toString all use the three fields,
 * and copy builds a new instance from the values it is given.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CreateTwoFaActionEntity {
    public final String id;
    public final long expiresAt;
    public final long ttl;

    public CreateTwoFaActionEntity(@Json(name = "id") String id, @Json(name = "expires_at") long expiresAt, @Json(name = "ttl") long ttl) {
        this.id = id;
        this.expiresAt = expiresAt;
        this.ttl = ttl;
    }

    public final CreateTwoFaActionEntity copy(@Json(name = "id") String id, @Json(name = "expires_at") long expiresAt, @Json(name = "ttl") long ttl) {
        return new CreateTwoFaActionEntity(id, expiresAt, ttl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateTwoFaActionEntity)) {
            return false;
        }
        CreateTwoFaActionEntity createTwoFaActionEntity = (CreateTwoFaActionEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, while the two
        // longs compare with !=.
        if (!Intrinsics.areEqual(this.id, createTwoFaActionEntity.id) || this.expiresAt != createTwoFaActionEntity.expiresAt || this.ttl != createTwoFaActionEntity.ttl) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called without a null check, so hashCode needs a non-null id. The JSON
        // adapter only ever constructs instances with one.
        int idHash = this.id.hashCode() * 31;
        long expiresAt = this.expiresAt;
        // Each long is folded to an int as (int)(v ^ (v >>> 32)), the formula Long.hashCode uses.
        // For example, expiresAt = 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 2^32, whose low 32
        // bits are 0.
        int result = (idHash + ((int) (expiresAt ^ (expiresAt >>> 32)))) * 31;
        long ttl = this.ttl;
        return result + ((int) (ttl ^ (ttl >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateTwoFaActionEntity(id=");
        sb.append(this.id);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", ttl=");
        return ToStringHelper.finish(sb, this.ttl, ")");
    }
}
