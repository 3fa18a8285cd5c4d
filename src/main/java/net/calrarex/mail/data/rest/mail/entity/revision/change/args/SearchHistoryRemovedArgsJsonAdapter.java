package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

/**
 * Converts a JSON object with one required "items" array of strings to and from
 * SearchHistoryRemovedArgs. It reads the array through a List<String> adapter obtained from Moshi.
 * fromJson fails on an explicit null and on an absent name. toJson writes just that one name.
 */
public final class SearchHistoryRemovedArgsJsonAdapter extends JsonAdapter<SearchHistoryRemovedArgs> {
  /**
   * "items" is index 0, matching case 0 below.
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("items");

  public final JsonAdapter<List<String>> itemIdListAdapter;

  public SearchHistoryRemovedArgsJsonAdapter(Moshi moshi) {
    this.itemIdListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "itemIdList");
  }

  @Override
  public SearchHistoryRemovedArgs fromJson(JsonReader reader) throws IOException {
    List<String> itemIdList = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          itemIdList = itemIdListAdapter.fromJson(reader);
          // An explicit JSON null fails here, so it is never confused with an absent "items".
          if (itemIdList == null) throw Util.unexpectedNull("itemIdList", "items", reader);
          break;
        // Unrecognised names are skipped together with their entire values.
        case -1:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Reached when "items" never appeared, for example with {"other": 1}.
    if (itemIdList == null) throw Util.missingProperty("itemIdList", "items", reader);

    return new SearchHistoryRemovedArgs(itemIdList);
  }

  @Override
  public void toJson(JsonWriter writer, SearchHistoryRemovedArgs value) throws IOException {
    // Nulls need wrapping by the caller, as the message says.
    if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();
    writer.name("items");
    itemIdListAdapter.toJson(writer, value.itemIdList);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.build(46, "GeneratedJsonAdapter(SearchHistoryRemovedArgs)");
  }
}
