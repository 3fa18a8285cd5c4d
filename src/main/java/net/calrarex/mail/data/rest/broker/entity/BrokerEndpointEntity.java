/*
 * Holds an endpoint string and its expiry as a long, read from the JSON keys "endpoint" and
 * "expires_at". Equality, hashing and the string form all use both fields.
 */
package net.calrarex.mail.data.rest.broker.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import builders.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BrokerEndpointEntity {
    public final String endpoint;
    public final long expiresAt;

    public BrokerEndpointEntity(
            @Json(name = "endpoint") String endpoint,
            @Json(name = "expires_at") long expiresAt
    ) {
        this.endpoint = endpoint;
        this.expiresAt = expiresAt;
    }

    public BrokerEndpointEntity copy(
            @Json(name = "endpoint") String endpoint,
            @Json(name = "expires_at") long expiresAt
    ) {
        return new BrokerEndpointEntity(endpoint, expiresAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrokerEndpointEntity)) return false;

        BrokerEndpointEntity entity = (BrokerEndpointEntity) other;
        return Intrinsics.areEqual(this.endpoint, entity.endpoint) &&
                this.expiresAt == entity.expiresAt;
    }

    @Override
    public int hashCode() {
        // Assumes endpoint is non-null, which the JSON adapter enforces before it builds the
        // object.
        int result = this.endpoint.hashCode();
        // The long is folded by XOR of its high and low halves. For example, expiresAt = 2^32 + 5
        // gives (2^32 + 5) ^ 1 = 2^32 + 4, and its int cast is 4.
        result = result * 31 + ((int) (expiresAt ^ (expiresAt >>> 32)));
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("BrokerEndpointEntity(endpoint=" + this.endpoint + ", expiresAt=");
        return ToStringHelper.appendLong(builder, this.expiresAt, ")");
    }
}
