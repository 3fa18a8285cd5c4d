/*
 * Converts a TokenValidityEntity to JSON and back as an object holding two required long values.
 * fromJson gathers them into boxed Long locals, so null means a key not yet seen, and throws if
 * either is still null when the object ends; toJson writes both in a fixed order. A single Moshi
 * long adapter serves both keys.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

/**
 * Reads and writes TokenValidityEntity using the JSON keys revoke_time and refresh_interval.
 */
public final class TokenValidityEntityJsonAdapter extends JsonAdapter<TokenValidityEntity> {

  /**
   * selectName returns 0 for revoke_time, 1 for refresh_interval and -1 for any other key.
   */
  public final JsonReader.Options options = JsonReader.Options.of("revoke_time", "refresh_interval");
  /**
   * Requested under the property name revokeTime yet used for refreshInterval too, since both
   * values are long.
   */
  public final JsonAdapter<Long> longAdapter;

  public TokenValidityEntityJsonAdapter(final Moshi moshi) {
    this.longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "revokeTime");
  }

  @Override
  public TokenValidityEntity fromJson(final JsonReader reader) throws IOException {
    // Boxed so that null can mark a key not yet read; a JSON 0 still counts as present.
    Long revokeTime = null;
    Long refreshInterval = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          revokeTime = this.longAdapter.fromJson(reader);
          // A JSON null for either key throws instead of defaulting to 0.
          if (revokeTime == null) throw Util.unexpectedNull("revokeTime", "revoke_time", reader);
          break;
        case 1:
          refreshInterval = this.longAdapter.fromJson(reader);
          if (refreshInterval == null) throw Util.unexpectedNull("refreshInterval", "refresh_interval", reader);
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Example: {"revoke_time":5} ends the loop with refreshInterval null, so the second check
    // throws missingProperty for refresh_interval.
    if (revokeTime == null) throw Util.missingProperty("revokeTime", "revoke_time", reader);
    if (refreshInterval == null) throw Util.missingProperty("refreshInterval", "refresh_interval", reader);
    // Both Longs are unboxed into the long constructor parameters; the checks above keep either
    // from being null here.
    return new TokenValidityEntity(revokeTime, refreshInterval);
  }

  @Override
  public void toJson(final JsonWriter writer, final TokenValidityEntity value_) throws IOException {
    if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("revoke_time");
    // The long field is boxed to Long for the adapter, which writes it as a JSON number.
    this.longAdapter.toJson(writer, value_.revokeTime);
    writer.name("refresh_interval");
    this.longAdapter.toJson(writer, value_.refreshInterval);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(TokenValidityEntity)";
  }
}
