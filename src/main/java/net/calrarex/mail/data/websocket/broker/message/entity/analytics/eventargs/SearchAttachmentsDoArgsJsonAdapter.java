/*
 * Converts SearchAttachmentsDoArgs to and from a JSON object with one required integer key,
 * "filter". The constructor builds the key table and asks Moshi for the int adapter once, and both
 * are reused on every call. fromJson matches each name against the table, reads the value through
 * the int adapter, and builds the object only after the whole JSON object is consumed; toJson
 * writes the same key back.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SearchAttachmentsDoArgsJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;

   public SearchAttachmentsDoArgsJsonAdapter(Moshi moshi) {
      EmptySet emptySet = EmptySet.INSTANCE;
      // selectName returns index 0 for "filter" because of this table, and the switch in fromJson
      // depends on that.
      this.options = JsonReader.Options.of(new String[]{"filter"});
      this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "filter");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      Integer filter = null;

      while (reader.hasNext()) {
          switch (reader.selectName(this.options)) {
              case 0:
                  filter = this.intAdapter.fromJson(reader);
                  if (filter == null) {
                      // A JSON null for filter is refused here, since the field is a primitive
                      // int.
                      throw Util.unexpectedNull("filter", "filter", reader);
                  }
                  break;
              case -1:
                  // Unknown name: skip it together with its value.
                  reader.skipName();
                  reader.skipValue();
          }
      }

      reader.endObject();
      // This check runs after endObject, so an object with no filter key fails instead of yielding
      // a default value.
      if (filter == null) {
          throw Util.missingProperty("filter", "filter", reader);
      }
      return new SearchAttachmentsDoArgs(filter);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      SearchAttachmentsDoArgs value_ = (SearchAttachmentsDoArgs)value;
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("filter");
         this.intAdapter.toJson(writer, value_.filter);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.build(45, "GeneratedJsonAdapter(SearchAttachmentsDoArgs)");
   }
}
