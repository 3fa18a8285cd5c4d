/*
 * Converts InternalDumpArguments to and from a JSON object with one required string key, email.
 * Reading loops over the object's keys, keeps the last email seen and skips any other key. It
 * fails if email is absent or JSON null. Writing emits that single key.
 */
package net.calrarex.mail.data.model.cloudmessaging;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class CloudMessageArguments_InternalDumpArgumentsJsonAdapter extends JsonAdapter<CloudMessageArguments.InternalDumpArguments> {
  /**
   * selectName returns 0 for email and -1 for any other key.
   */
  public final JsonReader.Options options = JsonReader.Options.of("email");

  public final JsonAdapter<String> nullableStringAdapter;

  public CloudMessageArguments_InternalDumpArgumentsJsonAdapter(Moshi moshi) {
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
  }

  @Override
  public CloudMessageArguments.InternalDumpArguments fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String email = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          email = nullableStringAdapter.fromJson(reader);
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader);
          }
          continue;
        // Extra keys are tolerated rather than rejected, and the loop moves on to the next name.
        case -1:
          // Unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Reached when the object had no email key at all. The error names both the property and the
    // JSON key.
    if (email == null) {
      throw Util.missingProperty("email", "email", reader);
    }
    return new CloudMessageArguments.InternalDumpArguments(email);
  }

  @Override
  public void toJson(JsonWriter writer, CloudMessageArguments.InternalDumpArguments value_) throws IOException {
    // This adapter always writes an object, so null must be handled by a nullSafe wrapper.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("email");
    nullableStringAdapter.toJson(writer, value_.email);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(65, "GeneratedJsonAdapter(CloudMessageArguments.InternalDumpArguments)");
  }
}
