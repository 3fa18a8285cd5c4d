/*
 * Converts AcquireMailSessionTokenEntity to and from a JSON object with keys email and auth_token.
 * A single String adapter from Moshi serves both fields. fromJson consumes the entire object,
 * ignoring unknown members, and then requires both keys. toJson writes email then auth_token and
 * rejects a null value.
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

public final class AcquireMailSessionTokenEntityJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options = JsonReader.Options.of("email", "auth_token");
  /**
   * One adapter is shared by email and authToken, since both are plain Strings.
   */
  public final JsonAdapter<String> stringAdapter;

  public AcquireMailSessionTokenEntityJsonAdapter(final Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
  }

  @Override
  public AcquireMailSessionTokenEntity fromJson(final JsonReader reader) throws IOException {
    String email = null;
    String authToken = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName yields 0 for email, 1 for auth_token and -1 for any other name; a repeated key
      // overwrites the earlier value.
      switch (reader.selectName(this.options)) {
        case 0:
          email = this.stringAdapter.fromJson(reader);
          if (email == null) throw Util.unexpectedNull("email", "email", reader);
          break;
        case 1:
          authToken = this.stringAdapter.fromJson(reader);
          if (authToken == null) throw Util.unexpectedNull("authToken", "auth_token", reader);
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // A key absent from the object fails here, whereas an explicit null already failed inside the
    // loop. email is checked before authToken, so an object lacking both reports email.
    if (email == null) throw Util.missingProperty("email", "email", reader);
    if (authToken == null) throw Util.missingProperty("authToken", "auth_token", reader);
    return new AcquireMailSessionTokenEntity(email, authToken);
  }

  @Override
  public void toJson(final JsonWriter writer, final Object value) throws IOException {
    if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    final AcquireMailSessionTokenEntity value_ = (AcquireMailSessionTokenEntity) value;
    writer.beginObject();
    writer.name("email");
    this.stringAdapter.toJson(writer, value_.email);
    writer.name("auth_token");
    this.stringAdapter.toJson(writer, value_.authToken);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(51, "GeneratedJsonAdapter(AcquireMailSessionTokenEntity)");
  }

}
