/*
 * Reads and writes CloudPayload as a JSON object with two required keys: name, a string, and args,
 * whose value goes to the JsonString adapter resolved from Moshi. Unknown keys are skipped, and a
 * repeated key overwrites the earlier value. A missing or JSON-null key raises an error naming
 * both the property and the key.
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

import app.json.adapters.JsonString;

public final class CloudPayloadJsonAdapter extends JsonAdapter<CloudPayload> {
  public final JsonReader.Options options = JsonReader.Options.of("name", "args");

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<JsonString> argumentsAdapter;

  public CloudPayloadJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    // The JsonString adapter is taken from Moshi, so how args is read and written depends on the
    // adapter registered there.
    this.argumentsAdapter = moshi.adapter(JsonString.class, EmptySet.INSTANCE, "arguments");
  }

  @Override
  public CloudPayload fromJson(JsonReader reader) throws IOException {
    JsonString arguments = null;
    reader.beginObject();
    String name = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          name = stringAdapter.fromJson(reader);
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
          // break here has the same effect as continue in the other adapters: leave the switch and
          // read the next key.
          break;
        case 1:
          arguments = argumentsAdapter.fromJson(reader);
          if (arguments == null) {
            throw Util.unexpectedNull("arguments", "args", reader);
          }
          break;
        case -1:
          // Unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // name is checked before arguments, so an object missing both keys reports name.
    if (name == null) {
      throw Util.missingProperty("name", "name", reader);
    }
    if (arguments == null) {
      throw Util.missingProperty("arguments", "args", reader);
    }
    return new CloudPayload(name, arguments);
  }

  @Override
  public void toJson(JsonWriter writer, CloudPayload value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("name");
    stringAdapter.toJson(writer, value_.name);
    // Writes the Java field arguments under the wire key args, mirroring fromJson.
    writer.name("args");
    argumentsAdapter.toJson(writer, value_.arguments);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(34, "GeneratedJsonAdapter(CloudPayload)");
  }
}
