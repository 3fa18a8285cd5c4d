/*
 * Converts LoginEntity.TwoFaRequired to and from a JSON object with the keys 2fa_prelogin_sid,
 * expires_at and ttl. Decoding scans the object once, fills nullable locals by option index and
 * then insists that all three keys were present and non-null before building the entity. Encoding
 * writes the three keys in the same fixed order. The string and long adapters are obtained once
 * from Moshi in the constructor.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class LoginEntity_TwoFaRequiredJsonAdapter extends JsonAdapter<LoginEntity.TwoFaRequired> {
  /**
   * Index order is the contract with the switch in fromJson: 0 is the session id, 1 is expires_at
   * and 2 is ttl.
   */
  public final JsonReader.Options options = JsonReader.Options.of("2fa_prelogin_sid", "expires_at", "ttl");

  public final JsonAdapter<String> stringAdapter;

  /**
   * Shared by expires_at and ttl.
   */
  public final JsonAdapter<Long> longAdapter;

  public LoginEntity_TwoFaRequiredJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "twoFaPreloginSid");
    this.longAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "expiresAt");
  }

  @Override
  public final LoginEntity.TwoFaRequired fromJson(JsonReader reader) throws IOException {
    // Null here means the key has not been read yet; the checks after endObject depend on this.
    String twoFaPreloginSid = null;
    Long expiresAt = null;
    Long ttl = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // -1 covers any name outside the options, and a repeated known key simply replaces the
      // earlier value.
      switch (reader.selectName(this.options)) {
        case 0:
          twoFaPreloginSid = this.stringAdapter.fromJson(reader);
          if (twoFaPreloginSid == null) {
            // A present but null value fails here with unexpectedNull, not later with
            // missingProperty.
            throw Util.unexpectedNull("twoFaPreloginSid", "2fa_prelogin_sid", reader);
          }
          break;
        case 1:
          expiresAt = this.longAdapter.fromJson(reader);
          if (expiresAt == null) {
            throw Util.unexpectedNull("expiresAt", "expires_at", reader);
          }
          break;
        case 2:
          ttl = this.longAdapter.fromJson(reader);
          if (ttl == null) {
            throw Util.unexpectedNull("ttl", "ttl", reader);
          }
          break;
        case -1:
          // Unknown name: skip it together with its value.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Checks run in declaration order, so an object with none of the keys reports twoFaPreloginSid
    // first.
    if (twoFaPreloginSid == null) {
      throw Util.missingProperty("twoFaPreloginSid", "2fa_prelogin_sid", reader);
    }
    if (expiresAt == null) {
      throw Util.missingProperty("expiresAt", "expires_at", reader);
    }
    if (ttl == null) {
      throw Util.missingProperty("ttl", "ttl", reader);
    }
    // The boxed longs are non-null here and unbox into the constructor's long parameters.
    return new LoginEntity.TwoFaRequired(twoFaPreloginSid, expiresAt, ttl);
  }

  @Override
  public final void toJson(JsonWriter writer, LoginEntity.TwoFaRequired value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("2fa_prelogin_sid");
    this.stringAdapter.toJson(writer, value_.twoFaPreloginSid);
    writer.name("expires_at");
    // Autoboxes the long field to match JsonAdapter<Long>.
    this.longAdapter.toJson(writer, (Long) value_.expiresAt);
    writer.name("ttl");
    this.longAdapter.toJson(writer, (Long) value_.ttl);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(" + "LoginEntity.TwoFaRequired" + ")";
  }
}
