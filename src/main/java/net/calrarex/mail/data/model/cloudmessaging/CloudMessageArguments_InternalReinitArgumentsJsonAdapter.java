/*
 * Converts InternalReinitArguments to and from a JSON object with one required string key, email.
 * Reading walks every key, lets a repeated email overwrite the earlier one and skips unrecognised
 * keys. A JSON null or a missing email raises an error. Writing produces exactly that one key.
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

public final class CloudMessageArguments_InternalReinitArgumentsJsonAdapter extends JsonAdapter<CloudMessageArguments.InternalReinitArguments> {
  /**
   * Index 0 is email; selectName yields -1 for anything not listed.
   */
  public final JsonReader.Options options = JsonReader.Options.of("email");

  public final JsonAdapter<String> nullableStringAdapter;

  public CloudMessageArguments_InternalReinitArgumentsJsonAdapter(Moshi moshi) {
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
  }

  @Override
  public CloudMessageArguments.InternalReinitArguments fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String email = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          email = nullableStringAdapter.fromJson(reader);
          // A present but null email fails at once, before the rest of the object is read.
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader);
          }
          continue;
        case -1:
          // Unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The key never appeared, which is reported as a missing property rather than a null one.
    if (email == null) {
      throw Util.missingProperty("email", "email", reader);
    }
    return new CloudMessageArguments.InternalReinitArguments(email);
  }

  @Override
  public void toJson(JsonWriter writer, CloudMessageArguments.InternalReinitArguments value_) throws IOException {
    // Callers that may pass null must wrap the adapter with nullSafe.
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
    return StringFormat.format(67, "GeneratedJsonAdapter(CloudMessageArguments.InternalReinitArguments)");
  }
}
