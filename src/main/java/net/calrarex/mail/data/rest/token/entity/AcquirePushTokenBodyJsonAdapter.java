/*
 * Converts AcquirePushTokenBody to and from a JSON object with the single key login_id. fromJson
 * reads members until the object ends, keeping login_id and skipping any other key along with its
 * value, then fails if login_id was never seen. toJson requires a non-null value and writes
 * exactly one member.
 */
package net.calrarex.mail.data.rest.token.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class AcquirePushTokenBodyJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options = JsonReader.Options.of("login_id");
  public final JsonAdapter<String> stringAdapter;

  public AcquirePushTokenBodyJsonAdapter(final Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "loginId");
  }

  @Override
  public AcquirePushTokenBody fromJson(final JsonReader reader) throws IOException {
    String loginId = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          loginId = this.stringAdapter.fromJson(reader);
          // An explicit JSON null fails here rather than at the check after the loop, so the two
          // cases raise different errors.
          if (loginId == null) throw Util.unexpectedNull("loginId", "login_id", reader);
          break;
        // For an unrecognised name, selectName leaves the name unread, so both skipName and
        // skipValue are needed to step past the whole member.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    if (loginId == null) throw Util.missingProperty("loginId", "login_id", reader);
    return new AcquirePushTokenBody(loginId);
  }

  @Override
  public void toJson(final JsonWriter writer, final Object value) throws IOException {
    if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    final AcquirePushTokenBody value_ = (AcquirePushTokenBody) value;
    writer.beginObject();
    writer.name("login_id");
    this.stringAdapter.toJson(writer, value_.loginId);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(42, "GeneratedJsonAdapter(AcquirePushTokenBody)");
  }

}
