/*
 * Reads and writes AcquireMailSessionTokenBody as a JSON object with keys access_token and lang,
 * using one delegate String adapter per field, both obtained from Moshi at construction. fromJson
 * walks the object's members and dispatches on the index the options table gives each name,
 * skipping unknown members, and builds the body only after the whole object is consumed.
 * access_token must be present and non-null; lang may be absent or null. toJson needs a non-null
 * value and writes both keys in that order.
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

public final class AcquireMailSessionTokenBodyJsonAdapter extends JsonAdapter {

  /**
   * These indexes match the switch in fromJson: 0 is access_token and 1 is lang, so reordering the
   * names means reordering the cases.
   */
  public final JsonReader.Options options = JsonReader.Options.of("access_token", "lang");
  public final JsonAdapter<String> accessTokenAdapter;
  public final JsonAdapter<String> languageAdapter;

  public AcquireMailSessionTokenBodyJsonAdapter(final Moshi moshi) {
    this.accessTokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
    this.languageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "language");
  }

  @Override
  public AcquireMailSessionTokenBody fromJson(final JsonReader reader) throws IOException {
    String accessToken = null;
    String language = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          accessToken = this.accessTokenAdapter.fromJson(reader);
          if (accessToken == null) throw Util.unexpectedNull("accessToken", "access_token", reader);
          break;
        case 1:
          language = this.languageAdapter.fromJson(reader);
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // This check runs after endObject, so a key that never appeared is reported here, while a key
    // given as explicit null has already failed at its own case.
    if (accessToken == null) throw Util.missingProperty("accessToken", "access_token", reader);
    return new AcquireMailSessionTokenBody(accessToken, language);
  }

  @Override
  public void toJson(final JsonWriter writer, final Object value_) throws IOException {
    if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    final AcquireMailSessionTokenBody value = (AcquireMailSessionTokenBody) value_;
    writer.beginObject();
    writer.name("access_token");
    this.accessTokenAdapter.toJson(writer, value.accessToken);
    writer.name("lang");
    this.languageAdapter.toJson(writer, value.language);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(49, "GeneratedJsonAdapter(AcquireMailSessionTokenBody)");
  }

}
