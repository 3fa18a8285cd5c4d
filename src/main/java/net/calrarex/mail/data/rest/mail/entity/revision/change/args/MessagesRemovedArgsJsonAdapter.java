/*
 * Converts the arguments of a messages-removed change between a JSON object holding one "ids"
 * array of strings and a MessagesRemovedArgs instance. Reading walks the object's names once and
 * hands the array to a list adapter that Moshi supplies at construction. It rejects an array that
 * is null or absent. Writing emits the same single name.
 */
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

public final class MessagesRemovedArgsJsonAdapter extends JsonAdapter<MessagesRemovedArgs> {
  /**
   * selectName returns 0 for "ids". The case numbers in fromJson follow this order, so adding a
   * name here changes their meaning.
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("ids");

  public final JsonAdapter<List<String>> idListAdapter;

  public MessagesRemovedArgsJsonAdapter(Moshi moshi) {
    this.idListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "idList");
  }

  @Override
  public MessagesRemovedArgs fromJson(JsonReader reader) throws IOException {
    List<String> idList = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          idList = idListAdapter.fromJson(reader);
          // An explicit JSON null for "ids" fails here at once rather than being treated later as
          // a missing property.
          if (idList == null) throw Util.unexpectedNull("idList", "ids", reader);
          break;
        // Any unrecognised name, such as "extra", is skipped together with its whole value, nested
        // or not, so the loop can go on to the next name.
        case -1:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Reached when "ids" never appeared at all, for example with an empty object {}.
    if (idList == null) throw Util.missingProperty("idList", "ids", reader);

    return new MessagesRemovedArgs(idList);
  }

  @Override
  public void toJson(JsonWriter writer, MessagesRemovedArgs value) throws IOException {
    if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();
    writer.name("ids");
    idListAdapter.toJson(writer, value.idList);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.build(41, "GeneratedJsonAdapter(MessagesRemovedArgs)");
  }
}
