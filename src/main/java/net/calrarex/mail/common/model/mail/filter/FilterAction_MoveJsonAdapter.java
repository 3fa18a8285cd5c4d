/*
 * Converts a Move action to and from a JSON object with a single required number, "folderId".
 * fromJson skips other keys, rejects a null or absent folderId and passes the value to the Move
 * constructor, which derives the key text. toJson writes folderId alone, so that derived text
 * never appears in the JSON.
 */
package net.calrarex.mail.common.model.mail.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import text.StringFormat;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class FilterAction_MoveJsonAdapter extends JsonAdapter<FilterAction.Move> {
  public final JsonReader.Options options;

  public final JsonAdapter<Long> folderIdAdapter;

  public FilterAction_MoveJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = (Set) EmptySet.INSTANCE;
    this.options = JsonReader.Options.of("folderId");
    // Long.TYPE requests the adapter for the primitive long.
    this.folderIdAdapter = moshi.adapter(Long.TYPE, emptySet, "folderId");
  }

  @Override
  public FilterAction.Move fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Held boxed so that null can mean "not seen yet"; it is unboxed when passed to the
    // constructor.
    Long folderId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          folderId = folderIdAdapter.fromJson(reader);
          if (folderId == null) {
            throw Util.unexpectedNull("folderId", "folderId", reader);
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // A later duplicate key overwrites an earlier one; an absent key fails here with
    // missingProperty.
    if (folderId == null) {
      throw Util.missingProperty("folderId", "folderId", reader);
    } else {
      return new FilterAction.Move(folderId);
    }
  }

  @Override
  public void toJson(JsonWriter writer, FilterAction.Move value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("folderId");
    Long folderId = value.folderId;
    this.folderIdAdapter.toJson(writer, folderId);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(39, "GeneratedJsonAdapter(FilterAction.Move)");
  }
}
