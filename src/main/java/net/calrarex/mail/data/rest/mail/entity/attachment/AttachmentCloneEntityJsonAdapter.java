/*
 * Reads and writes AttachmentCloneEntity as a JSON object with one required string key, id. Other
 * keys are skipped. A null id fails during reading and a missing id fails after the object closes,
 * while toJson writes only that one key.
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

public final class AttachmentCloneEntityJsonAdapter extends JsonAdapter<AttachmentCloneEntity> {
  public final Options options;

  public final JsonAdapter<String> stringAdapter;

  public AttachmentCloneEntityJsonAdapter(Moshi moshi) {
    this.options = Options.of("id");

    this.stringAdapter = moshi.adapter(String.class, emptySet(), "id");
  }

  @Override
  public String toString() {
    // The 43 equals the length of the literal that follows.
    return StringFormat.build(43, "GeneratedJsonAdapter(AttachmentCloneEntity)");
  }

  @Override
  public AttachmentCloneEntity fromJson(JsonReader reader) throws IOException {
    // Stays null until an id key is read, which is how a missing id is detected after endObject.
    String id = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
        reader.skipName();
        reader.skipValue();
        break;
        case 0:
        // If id appears more than once, the last value wins.
        id = stringAdapter.fromJson(reader);
        if (id == null) {
          throw unexpectedNull("id", "id", reader);
        }
        break;
        default: break;
      }
    }
    reader.endObject();
    if (id == null) {
      throw missingProperty("id", "id", reader);
    }

    return new AttachmentCloneEntity(
    id);
  }

  @Override
  public void toJson(JsonWriter writer, AttachmentCloneEntity value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value.id);

    writer.endObject();
  }
}
