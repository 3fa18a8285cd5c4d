/*
 * Converts a JSON object with required "id" and "last_used_at" to and from
 * SearchHistoryUpdatedArgs. It reads each property through its own adapter obtained from Moshi.
 * fromJson rejects a JSON null when it is read and rejects a missing name after the object closes.
 * toJson writes both names in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SearchHistoryUpdatedArgsJsonAdapter extends JsonAdapter<SearchHistoryUpdatedArgs> {
  /**
   * Case 0 is "id" and case 1 is "last_used_at".
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("id", "last_used_at");

  public final JsonAdapter<String> idAdapter;
  public final JsonAdapter<Long> lastUsedAtAdapter;

  public SearchHistoryUpdatedArgsJsonAdapter(Moshi moshi) {
    this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    // Looked up for primitive long; fromJson keeps the result boxed so null can mean "not seen".
    this.lastUsedAtAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "lastUsedAt");
  }

  @Override
  public SearchHistoryUpdatedArgs fromJson(JsonReader reader) throws IOException {
    String id = null;
    Long lastUsedAt = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          id = idAdapter.fromJson(reader);
          if (id == null) throw Util.unexpectedNull("id", "id", reader);
          break;
        case 1:
          lastUsedAt = lastUsedAtAdapter.fromJson(reader);
          // A JSON null fails at once, with both the Java name and the JSON name in the error.
          if (lastUsedAt == null) throw Util.unexpectedNull("lastUsedAt", "last_used_at", reader);
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (id == null) throw Util.missingProperty("id", "id", reader);
    // Must come before the constructor call, because the Long is unboxed there.
    if (lastUsedAt == null) throw Util.missingProperty("lastUsedAt", "last_used_at", reader);

    // lastUsedAt is unboxed to long here; the null checks above keep that from throwing.
    return new SearchHistoryUpdatedArgs(id, lastUsedAt);
  }

  @Override
  public void toJson(JsonWriter writer, SearchHistoryUpdatedArgs value) throws IOException {
    if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.id);
    writer.name("last_used_at");
    // The primitive is autoboxed for the adapter.
    lastUsedAtAdapter.toJson(writer, value.lastUsedAt);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.build(46, "GeneratedJsonAdapter(SearchHistoryUpdatedArgs)");
  }
}
