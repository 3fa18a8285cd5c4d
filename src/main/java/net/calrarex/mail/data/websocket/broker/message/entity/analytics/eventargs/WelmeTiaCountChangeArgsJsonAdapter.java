/*
 * Moves WelmeTiaCountChangeArgs between JSON and objects. An int adapter comes from Moshi in the
 * constructor and is shared by both directions. fromJson reads keys one at a time, ignores those
 * outside its name table, and builds the value only after the object is closed, reporting a null
 * or absent count as an exception. toJson writes the count back under the same key.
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
 * Reads and writes WelmeTiaCountChangeArgs as an object with one required integer key,
 * "count".
 */
public final class WelmeTiaCountChangeArgsJsonAdapter extends JsonAdapter {
   /**
    * The only registered key is "count", so selectName returns either 0 or -1.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"count"});
   public final JsonAdapter<Integer> intAdapter;

   public WelmeTiaCountChangeArgsJsonAdapter(Moshi moshi) {
      EmptySet annotations = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "count");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Null means the key has not been read yet; duplicates overwrite, so the last one wins.
      Integer count = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               count = this.intAdapter.fromJson(reader);
               // Guards the boxed result: a null from the delegate is raised as an unexpected-null
               // error for "count".
               if (count == null) {
                  throw Util.unexpectedNull("count", "count", reader);
               }
            }
         } else {
            // selectName leaves unmatched names pending, so skipName must precede skipValue.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Thrown when the object closes without the key, for example {}.
      if (count == null) {
         throw Util.missingProperty("count", "count", reader);
      } else {
         return new WelmeTiaCountChangeArgs(count);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      WelmeTiaCountChangeArgs args = (WelmeTiaCountChangeArgs) value;
      if (args == null) {
         // A null argument is refused rather than written; the message points to nullSafe.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("count");
         this.intAdapter.toJson(writer, args.count);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.ofCapacity(53, "GeneratedJsonAdapter(WelmeTiaCountChangeArgs)");
   }
}
