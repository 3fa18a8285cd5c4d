/*
 * Holds a response carrying an email and an auth token, bound by Moshi annotations to the JSON
 * keys email and auth_token. equals compares both fields, and hashCode combines both with
 * multiplier 31, dereferencing each. Both are therefore expected to be non-null, as the paired
 * adapter guarantees when reading.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AcquireMailSessionTokenEntity {

  public final String email;
  public final String authToken;

  public AcquireMailSessionTokenEntity(
    @Json(name = "email") final String email,
    @Json(name = "auth_token") final String authToken
  ) {
    this.email = email;
    this.authToken = authToken;
  }

  @Override
  public String toString() {
    return "AcquireMailSessionTokenEntity(email=" + this.email + ", authToken=" + this.authToken + ")";
  }

  public AcquireMailSessionTokenEntity copy(
    @Json(name = "email") final String email,
    @Json(name = "auth_token") final String authToken
  ) {
    return new AcquireMailSessionTokenEntity(email, authToken);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof AcquireMailSessionTokenEntity)) return false;
    final AcquireMailSessionTokenEntity e = (AcquireMailSessionTokenEntity) o;
    if (!Intrinsics.areEqual(this.email, e.email)) return false;
    if (!Intrinsics.areEqual(this.authToken, e.authToken)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // For example, with hash values a for email and b for authToken, the result is a * 31 + b,
    // computed in int arithmetic that may wrap.
    int result = this.email.hashCode();
    result = result * 31 + this.authToken.hashCode();
    return result;
  }

}
