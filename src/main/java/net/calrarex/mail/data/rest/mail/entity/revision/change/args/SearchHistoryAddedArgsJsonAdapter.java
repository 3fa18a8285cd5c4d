/*
 * Converts a JSON object with "id", "last_used_at" and "params" to and from
 * SearchHistoryAddedArgs. It obtains one adapter per property from Moshi and delegates the nested
 * "params" object to the Parameters adapter. All three properties are required: fromJson rejects a
 * JSON null as soon as it is read, and rejects an absent property after the object closes. toJson
 * writes the three names in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SearchHistoryAddedArgsJsonAdapter extends JsonAdapter<SearchHistoryAddedArgs> {
  /**
   * Index 0 is "id", 1 is "last_used_at" and 2 is "params"; the switch cases below rely on this
   * order.
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("id", "last_used_at", "params");

  public final JsonAdapter<String> idAdapter;
  public final JsonAdapter<Long> lastUsedAtAdapter;
  public final JsonAdapter<SearchHistoryAddedArgs.Parameters> parametersAdapter;

  public SearchHistoryAddedArgsJsonAdapter(Moshi moshi) {
    this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    // Looked up for the primitive long, but read into a boxed Long in fromJson, so that null can
    // mark "not seen yet".
    this.lastUsedAtAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "lastUsedAt");
    this.parametersAdapter = moshi.adapter(SearchHistoryAddedArgs.Parameters.class, EmptySet.INSTANCE, "parameters");
  }

  @Override
  public SearchHistoryAddedArgs fromJson(JsonReader reader) throws IOException {
    String id = null;
    Long lastUsedAt = null;
    SearchHistoryAddedArgs.Parameters parameters = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          id = idAdapter.fromJson(reader);
          // Explicit JSON nulls fail immediately, with both the Java name and the JSON name in the
          // error.
          if (id == null) throw Util.unexpectedNull("id", "id", reader);
          break;
        case 1:
          lastUsedAt = lastUsedAtAdapter.fromJson(reader);
          if (lastUsedAt == null) throw Util.unexpectedNull("lastUsedAt", "last_used_at", reader);
          break;
        case 2:
          parameters = parametersAdapter.fromJson(reader);
          if (parameters == null) throw Util.unexpectedNull("parameters", "params", reader);
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (id == null) throw Util.missingProperty("id", "id", reader);
    if (lastUsedAt == null) throw Util.missingProperty("lastUsedAt", "last_used_at", reader);
    // Unboxing is safe here only because the line above has already rejected null.
    long lastUsedAtValue = lastUsedAt;
    if (parameters == null) throw Util.missingProperty("parameters", "params", reader);

    return new SearchHistoryAddedArgs(id, lastUsedAtValue, parameters);
  }

  @Override
  public void toJson(JsonWriter writer, SearchHistoryAddedArgs value) throws IOException {
    if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.id);
    writer.name("last_used_at");
    // The primitive field is autoboxed to Long for the adapter.
    lastUsedAtAdapter.toJson(writer, value.lastUsedAt);
    writer.name("params");
    parametersAdapter.toJson(writer, value.parameters);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.build(44, "GeneratedJsonAdapter(SearchHistoryAddedArgs)");
  }
}
