/*
 * Models a poll token response that pairs a token string with a TokenValidityEntity. The
 * one-argument constructor delegates with a null validity, so instances built that way differ from
 * parsed ones, where the adapter always supplies a validity. equals compares both fields while
 * hashCode uses only token, which keeps the hash contract because equal instances share a token.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response with the JSON keys token and token_validity, which the adapter requires to be non-null.
 */
@JsonClass(generateAdapter = true)
public final class AllocateMailPollTokenEntity {

  public final String token;
  /**
   * This is null when the object is built through the one-argument constructor; equals treats two
   * nulls as equal through Intrinsics.areEqual.
   */
  public final TokenValidityEntity tokenValidity;

  public AllocateMailPollTokenEntity(
    @Json(name = "token") final String token
  ) {
    this(token, null);
  }

  public AllocateMailPollTokenEntity(
    @Json(name = "token") final String token,
    @Json(name = "token_validity") final TokenValidityEntity tokenValidity
  ) {
    this.token = token;
    this.tokenValidity = tokenValidity;
  }

  @Override
  public String toString() {
    return "AllocateMailPollTokenEntity(token=" + this.token + ")";
  }

  public AllocateMailPollTokenEntity copy(
    @Json(name = "token") final String token
  ) {
    return new AllocateMailPollTokenEntity(token);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof AllocateMailPollTokenEntity)) return false;
    final AllocateMailPollTokenEntity e = (AllocateMailPollTokenEntity) o;
    if (!Intrinsics.areEqual(this.token, e.token)) return false;
    if (!Intrinsics.areEqual(this.tokenValidity, e.tokenValidity)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.token.hashCode();
  }

}
