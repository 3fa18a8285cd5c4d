/*
 * Holds a poll endpoint and an optional expiry value, read from the keys "endpoint" and
 * "expires_at". Equality, hashing and toString all use both fields. copy builds a new instance
 * only from the arguments it is given, not from this object's fields.
 */
package net.calrarex.mail.data.rest.poll.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PollEndpointEntity {
   public final String endpoint;
   public final Long expiresAt;

   public PollEndpointEntity(@Json(name = "endpoint") String str, @Json(name = "expires_at") Long expiresAt) {
      this.endpoint = str;
      this.expiresAt = expiresAt;
   }

   public final PollEndpointEntity copy(@Json(name = "endpoint") String str, @Json(name = "expires_at") Long expiresAt) {
      return new PollEndpointEntity(str, expiresAt);
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof PollEndpointEntity)) {
         return false;
      }
      PollEndpointEntity pollEndpointEntity = (PollEndpointEntity) obj;
      if (!Intrinsics.areEqual(this.endpoint, pollEndpointEntity.endpoint)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.expiresAt, pollEndpointEntity.expiresAt)) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      // The hash is 31 times the endpoint hash plus the expiry hash, or plus 0 when expiresAt is
      // null. endpoint is hashed without a null check, and the adapter never builds an instance
      // without one.
      int hashCode = this.endpoint.hashCode() * 31;
      Long expiresAt = this.expiresAt;
      return hashCode + (expiresAt == null ? 0 : expiresAt.hashCode());
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("PollEndpointEntity(endpoint=");
      sb.append(this.endpoint);
      sb.append(", expiresAt=");
      sb.append(this.expiresAt);
      sb.append(")");
      return sb.toString();
   }
}
