/*
 * Reads and writes a MarkRead action as an empty JSON object. Because options names no keys,
 * selectName returns -1 for every key, so all keys and values are skipped and a new MarkRead is
 * built. toJson writes {} and rejects a null value.
 */
package net.calrarex.mail.common.model.mail.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import text.StringFormat;

import java.io.IOException;

public final class FilterAction_MarkReadJsonAdapter extends JsonAdapter<FilterAction.MarkRead> {
  public final JsonReader.Options options;

  public FilterAction_MarkReadJsonAdapter(Moshi moshi) {
    // With an empty option list, no key is ever matched.
    this.options = JsonReader.Options.of();
  }

  @Override
  public FilterAction.MarkRead fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new FilterAction.MarkRead();
  }

  @Override
  public void toJson(JsonWriter writer, FilterAction.MarkRead value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(43, "GeneratedJsonAdapter(FilterAction.MarkRead)");
  }
}
