/*
 * Holds the request payload of an access token and an optional language, bound by Moshi
 * annotations to the JSON keys access_token and lang. equals compares both fields. hashCode treats
 * language as nullable but dereferences accessToken, so instances are expected to carry a non-null
 * token, which the paired adapter enforces when reading.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AcquireMailSessionTokenBody {

  public final String accessToken;
  public final String language;

  public AcquireMailSessionTokenBody(
    @Json(name = "access_token") final String accessToken,
    @Json(name = "lang") final String language
  ) {
    this.accessToken = accessToken;
    this.language = language;
  }

  @Override
  public String toString() {
    return "AcquireMailSessionTokenBody(accessToken=" + this.accessToken + ", language=" + this.language + ")";
  }

  public AcquireMailSessionTokenBody copy(
    @Json(name = "access_token") final String accessToken,
    @Json(name = "lang") final String language
  ) {
    return new AcquireMailSessionTokenBody(accessToken, language);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof AcquireMailSessionTokenBody)) return false;
    final AcquireMailSessionTokenBody e = (AcquireMailSessionTokenBody) o;
    if (!Intrinsics.areEqual(this.accessToken, e.accessToken)) return false;
    if (!Intrinsics.areEqual(this.language, e.language)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from accessToken and mixes in language with multiplier 31, counting a null
    // language as 0; for example, with language null the result is accessToken.hashCode() * 31.
    int result = this.accessToken.hashCode();
    result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
    return result;
  }

}
