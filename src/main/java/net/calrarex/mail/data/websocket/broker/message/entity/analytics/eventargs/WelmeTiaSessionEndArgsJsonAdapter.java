/*
 * Reads and writes WelmeTiaSessionEndArgs through a boolean adapter that the constructor takes
 * from Moshi. fromJson goes through the keys with selectName, skips any that are not in its table,
 * and only after closing the object checks that the flag was present. A JSON null or a missing key
 * ends in an exception, so a default value is never chosen. toJson writes the one key back.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

/**
 * Reads and writes WelmeTiaSessionEndArgs as an object with one required boolean key,
 * "all".
 */
public final class WelmeTiaSessionEndArgsJsonAdapter extends JsonAdapter {
   /**
    * Single-name table: index 0 means "all", and -1 means an unknown key.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"all"});
   public final JsonAdapter<Boolean> booleanAdapter;

   public WelmeTiaSessionEndArgsJsonAdapter(Moshi moshi) {
      EmptySet annotations = EmptySet.INSTANCE;
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "all");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A boxed Boolean allows three states here: unread (null), true or false; a repeated key
      // keeps its last value.
      Boolean all = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               all = this.booleanAdapter.fromJson(reader);
               // A null from the delegate is reported as an unexpected null for "all" instead of
               // falling back to false.
               if (all == null) {
                  throw Util.unexpectedNull("all", "all", reader);
               }
            }
         } else {
            // Because selectName does not consume a name it fails to match, the name is skipped
            // before its value.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Input such as {} or {"some":true} ends here with a missing-property error.
      if (all == null) {
         throw Util.missingProperty("all", "all", reader);
      } else {
         return new WelmeTiaSessionEndArgs(all);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      WelmeTiaSessionEndArgs args = (WelmeTiaSessionEndArgs) value;
      if (args == null) {
         // Nulls are refused; wrapping the adapter with nullSafe is needed to write them.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("all");
         this.booleanAdapter.toJson(writer, args.all);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.ofCapacity(52, "GeneratedJsonAdapter(WelmeTiaSessionEndArgs)");
   }
}
