/*
 * Converts LoginErrorEntity.General to and from a JSON object whose only known key is error.
 * fromJson skips every other key, decodes error through Moshi's ErrorCode adapter and fails if
 * that key is null or missing. toJson writes an object that holds just that one key.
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

public final class LoginErrorEntity_GeneralJsonAdapter extends JsonAdapter<LoginErrorEntity.General> {
  /**
   * Holds a single option, so selectName returns only 0 or -1.
   */
  public final JsonReader.Options options = JsonReader.Options.of("error");

  public final JsonAdapter<ErrorCode> errorCodeAdapter;

  public LoginErrorEntity_GeneralJsonAdapter(Moshi moshi) {
    this.errorCodeAdapter = moshi.adapter(ErrorCode.class, SetsKt.emptySet(), "errorType");
  }

  @Override
  public final LoginErrorEntity.General fromJson(JsonReader reader) throws IOException {
    // Stays null until error is read; the check after endObject relies on this.
    ErrorCode errorType = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          // If error appears more than once, the last value wins.
          errorType = this.errorCodeAdapter.fromJson(reader);
          if (errorType == null) {
            throw Util.unexpectedNull("errorType", "error", reader);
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
    // An object without error, such as {}, fails here with missingProperty.
    if (errorType == null) {
      throw Util.missingProperty("errorType", "error", reader);
    }
    return new LoginErrorEntity.General(errorType);
  }

  @Override
  public final void toJson(JsonWriter writer, LoginErrorEntity.General value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("error");
    // Only error is written, so any extra keys that were skipped while reading are not written
    // back.
    this.errorCodeAdapter.toJson(writer, value_.errorType);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(" + "LoginErrorEntity.General" + ")";
  }
}
