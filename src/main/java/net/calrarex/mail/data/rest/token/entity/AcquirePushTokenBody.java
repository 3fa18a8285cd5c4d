/*
 * Holds a single login identifier sent under the JSON key login_id. Equality and hashing rest on
 * that one field, and hashCode dereferences it, so loginId is expected to be non-null, which the
 * paired adapter requires when reading.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AcquirePushTokenBody {

  public final String loginId;

  public AcquirePushTokenBody(
    @Json(name = "login_id") final String loginId
  ) {
    this.loginId = loginId;
  }

  @Override
  public String toString() {
    return "AcquirePushTokenBody(loginId=" + this.loginId + ")";
  }

  public AcquirePushTokenBody copy(
    @Json(name = "login_id") final String loginId
  ) {
    return new AcquirePushTokenBody(loginId);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof AcquirePushTokenBody)) return false;
    final AcquirePushTokenBody e = (AcquirePushTokenBody) o;
    if (!Intrinsics.areEqual(this.loginId, e.loginId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Uses loginId's own hash, so bodies that are equal also hash equally.
    return this.loginId.hashCode();
  }

}
