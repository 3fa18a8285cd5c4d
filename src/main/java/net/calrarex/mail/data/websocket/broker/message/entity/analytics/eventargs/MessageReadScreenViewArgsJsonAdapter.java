/*
 * Reads and writes MessageReadScreenViewArgs as a JSON object whose only required member is the
 * integer "origin". An int adapter is fetched from Moshi in the constructor and shared by fromJson
 * and toJson. Reading goes key by key through selectName, discards any key not in the table, and
 * only builds the value after the closing brace is consumed. A null value or a missing key both
 * surface as exceptions that carry the reader's position, and writing emits exactly one key.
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

public final class MessageReadScreenViewArgsJsonAdapter extends JsonAdapter {
   /**
    * Only one name is registered, so selectName can return 0 for "origin" or -1 for anything else.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"origin"});
   public final JsonAdapter<Integer> intAdapter;

   public MessageReadScreenViewArgsJsonAdapter(Moshi moshi) {
      EmptySet annotations = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "origin");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Stays null until the key is read, which lets the check after endObject tell a missing key
      // apart; a repeated key keeps its last value.
      Integer origin = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               origin = this.intAdapter.fromJson(reader);
               // The result is boxed, so a null from the delegate is caught here and reported as
               // an unexpected null, with the property name and the JSON key, both "origin".
               if (origin == null) {
                  throw Util.unexpectedNull("origin", "origin", reader);
               }
            }
         } else {
            // The unmatched name has not been consumed, so skipName must come before skipValue or
            // the reader would be out of step.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Reached for input like {"x":1}, where the loop ends without ever seeing "origin".
      if (origin == null) {
         throw Util.missingProperty("origin", "origin", reader);
      } else {
         return new MessageReadScreenViewArgs(origin);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      MessageReadScreenViewArgs args = (MessageReadScreenViewArgs) value;
      // Null values are refused rather than written as JSON null; wrapping with nullSafe handles
      // them before this method is reached.
      if (args == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("origin");
         this.intAdapter.toJson(writer, args.origin);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.ofCapacity(47, "GeneratedJsonAdapter(MessageReadScreenViewArgs)");
   }
}
