/*
 * Converts a Forward action to and from a JSON object whose only known key, "recipientList", holds
 * an array of strings. fromJson skips any other key, rejects a null or missing list and passes the
 * decoded list straight to the Forward constructor, which builds its joined key from it. toJson
 * writes the list back under the same key.
 */
package net.calrarex.mail.common.model.mail.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import text.StringFormat;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

public final class FilterAction_ForwardJsonAdapter extends JsonAdapter<FilterAction.Forward> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<String>> recipientListAdapter;

  public FilterAction_ForwardJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = (Set) EmptySet.INSTANCE;
    this.options = JsonReader.Options.of("recipientList");
    // Types.newParameterizedType builds the List<String> type, so Moshi supplies a list adapter
    // that decodes each element as a string.
    this.recipientListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
        emptySet, "recipientList");
  }

  @Override
  public FilterAction.Forward fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<String> recipientList = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          recipientList = recipientListAdapter.fromJson(reader);
          if (recipientList == null) {
            throw Util.unexpectedNull("recipientList", "recipientList", reader);
          }
          break;
        // Unknown keys are skipped name first, then value, because selectName leaves an unmatched
        // name unread.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // If the key appears twice, the later list wins; if it never appears, parsing fails here.
    if (recipientList == null) {
      throw Util.missingProperty("recipientList", "recipientList", reader);
    } else {
      return new FilterAction.Forward(recipientList);
    }
  }

  @Override
  public void toJson(JsonWriter writer, FilterAction.Forward value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("recipientList");
    List<String> recipientList = value.recipientList;
    this.recipientListAdapter.toJson(writer, recipientList);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(42, "GeneratedJsonAdapter(FilterAction.Forward)");
  }
}
