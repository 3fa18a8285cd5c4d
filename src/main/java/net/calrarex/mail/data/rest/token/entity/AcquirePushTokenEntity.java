/*
 * Holds a push token received under the JSON key token, with equality and hashing based only on
 * that field. hashCode dereferences token, so it must be non-null, which the paired adapter
 * enforces when parsing.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AcquirePushTokenEntity {

  /**
   * The field is final and set once in the constructor, so a different value needs copy to build a
   * new instance.
   */
  public final String token;

  public AcquirePushTokenEntity(
    @Json(name = "token") final String token
  ) {
    this.token = token;
  }

  @Override
  public String toString() {
    return "AcquirePushTokenEntity(token=" + this.token + ")";
  }

  public AcquirePushTokenEntity copy(
    @Json(name = "token") final String token
  ) {
    return new AcquirePushTokenEntity(token);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof AcquirePushTokenEntity)) return false;
    final AcquirePushTokenEntity e = (AcquirePushTokenEntity) o;
    if (!Intrinsics.areEqual(this.token, e.token)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.token.hashCode();
  }

}
