package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * When an allocated token is revoked and how often it is to be recalculated, JSON keys revoke_time and refresh_interval.
 */
@JsonClass(generateAdapter = true)
public final class TokenValidityEntity {

  public final long revokeTime;
  public final long refreshInterval;

  public TokenValidityEntity(
    @Json(name = "revoke_time") final long revokeTime,
    @Json(name = "refresh_interval") final long refreshInterval
  ) {
    this.revokeTime = revokeTime;
    this.refreshInterval = refreshInterval;
  }

  @Override
  public String toString() {
    return "TokenValidityEntity(revokeTime=" + this.revokeTime + ", refreshInterval=" + this.refreshInterval + ")";
  }
}
