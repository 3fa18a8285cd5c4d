/*
 * Reads and writes AttachmentAddEntity as a JSON object whose four keys, id, flags, size and name,
 * are all required. fromJson keeps each value in a nullable local so that a key never seen can be
 * told apart from one that was read, and builds the entity once the object closes. toJson writes
 * the keys in the same order, handing size and the key that follows it to AttachmentWriter.
 */
package net.calrarex.mail.data.rest.mail.entity.attachment;

import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;
import static kotlin.collections.SetsKt.emptySet;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class AttachmentAddEntityJsonAdapter extends JsonAdapter<AttachmentAddEntity> {
  public final Options options;

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  public AttachmentAddEntityJsonAdapter(Moshi moshi) {
    this.options = Options.of("id", "flags", "size", "name");

    // The same long adapter reads and writes both id and size.
    this.longAdapter = moshi.adapter(long.class, emptySet(), "id");

    this.intAdapter = moshi.adapter(int.class, emptySet(), "flags");

    this.stringAdapter = moshi.adapter(String.class, emptySet(), "name");
  }

  @Override
  public String toString() {
    // The 41 equals the length of the literal that follows.
    return StringFormat.build(41, "GeneratedJsonAdapter(AttachmentAddEntity)");
  }

  @Override
  public AttachmentAddEntity fromJson(JsonReader reader) throws IOException {
    Long id = null;
    Integer flags = null;
    Long size = null;
    String name = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Unknown keys are skipped together with their values, and a key seen twice keeps its last
        // value.
        case -1:
        reader.skipName();
        reader.skipValue();
        break;
        case 0:
        id = longAdapter.fromJson(reader);
        // A JSON null for any key fails at once, while a key that never appears fails only after
        // endObject.
        if (id == null) {
          throw unexpectedNull("id", "id", reader);
        }
        break;
        case 1:
        flags = intAdapter.fromJson(reader);
        if (flags == null) {
          throw unexpectedNull("flags", "flags", reader);
        }
        break;
        case 2:
        size = longAdapter.fromJson(reader);
        if (size == null) {
          throw unexpectedNull("size", "size", reader);
        }
        break;
        case 3:
        name = stringAdapter.fromJson(reader);
        if (name == null) {
          throw unexpectedNull("name", "name", reader);
        }
        break;
        default: break;
      }
    }
    reader.endObject();
    if (id == null) {
      throw missingProperty("id", "id", reader);
    }

    if (flags == null) {
      throw missingProperty("flags", "flags", reader);
    }

    if (size == null) {
      throw missingProperty("size", "size", reader);
    }

    if (name == null) {
      throw missingProperty("name", "name", reader);
    }

    // size goes in as a boxed Long and is unboxed for the long parameter; the checks above
    // guarantee it is non-null by this point.
    return new AttachmentAddEntity(
      id.longValue(),
      flags.intValue(),
    size, name);
  }

  @Override
  public void toJson(JsonWriter writer, AttachmentAddEntity value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    longAdapter.toJson(writer, value.id);

    writer.name("flags");
    intAdapter.toJson(writer, value.flags);

    writer.name("size");
    // The next line writes only a value, so the output stays well-formed only if this helper
    // writes the size value and then the "name" key.
    AttachmentWriter.writeThenName(value.size, longAdapter, writer, "name");
    stringAdapter.toJson(writer, value.name);

    writer.endObject();
  }
}
