/*
 * Converts LoginErrorEntity.BrivoVo to and from a JSON object with the keys error and
 * locked_until. Reading happens in a single pass over the object in any key order, and the
 * required values are checked once the object closes. Writing emits error and then locked_until.
 * Both delegate adapters are taken from the Moshi instance passed to the constructor.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import errors.ErrorCode;

import kotlin.collections.SetsKt;

import java.io.IOException;

/**
 * Reads and writes LoginErrorEntity.BrivoVo; "error" and "locked_until" are both required and
 * may not be null.
 */
public final class LoginErrorEntity_BrivoVoJsonAdapter extends JsonAdapter<LoginErrorEntity.BrivoVo> {
  /**
   * Index 0 is error and index 1 is locked_until; the switch in fromJson depends on this order.
   */
  public final JsonReader.Options options = JsonReader.Options.of("error", "locked_until");

  public final JsonAdapter<ErrorCode> errorCodeAdapter;

  public final JsonAdapter<Long> longAdapter;

  public LoginErrorEntity_BrivoVoJsonAdapter(Moshi moshi) {
    this.errorCodeAdapter = moshi.adapter(ErrorCode.class, SetsKt.emptySet(), "errorType");
    this.longAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "lockedUntil");
  }

  @Override
  public final LoginErrorEntity.BrivoVo fromJson(JsonReader reader) throws IOException {
    ErrorCode errorType = null;
    // Boxed, so an absent locked_until stays distinct from a value of 0.
    Long lockedUntil = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // Unmatched names give -1; a key seen twice keeps the last value read.
      switch (reader.selectName(this.options)) {
        case 0:
          errorType = this.errorCodeAdapter.fromJson(reader);
          if (errorType == null) {
            throw Util.unexpectedNull("errorType", "error", reader);
          }
          break;
        case 1:
          lockedUntil = this.longAdapter.fromJson(reader);
          // A null caught here fails while reading; an absent key is caught only after endObject.
          if (lockedUntil == null) {
            throw Util.unexpectedNull("lockedUntil", "locked_until", reader);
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
    // error is checked before locked_until, so an empty object reports errorType.
    if (errorType == null) {
      throw Util.missingProperty("errorType", "error", reader);
    }
    if (lockedUntil == null) {
      throw Util.missingProperty("lockedUntil", "locked_until", reader);
    }
    // lockedUntil is known to be non-null here, so it unboxes into the long parameter without a
    // null risk.
    return new LoginErrorEntity.BrivoVo(errorType, lockedUntil);
  }

  @Override
  public final void toJson(JsonWriter writer, LoginErrorEntity.BrivoVo value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("error");
    this.errorCodeAdapter.toJson(writer, value_.errorType);
    writer.name("locked_until");
    // Boxes the primitive field for the JsonAdapter<Long>.
    this.longAdapter.toJson(writer, (Long) value_.lockedUntil);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(" + "LoginErrorEntity.BrivoVo" + ")";
  }
}
