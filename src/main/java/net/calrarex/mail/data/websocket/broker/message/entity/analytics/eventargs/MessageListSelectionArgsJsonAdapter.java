/*
 * Converts MessageListSelectionArgs to and from a JSON object that must carry an integer under
 * "action". The constructor asks the Moshi instance for an int adapter once, and both directions
 * reuse it. fromJson walks the object's keys against a prebuilt name table and builds the result
 * only after the whole object has been read. Keys it does not know are skipped, and a null or
 * absent "action" ends in an exception. toJson writes the single key back under the same name.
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

public final class MessageListSelectionArgsJsonAdapter extends JsonAdapter {
   /**
    * Name table for selectName; position 0 holds "action", so an index of 0 in fromJson means that
    * key was read.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"action"});
   public final JsonAdapter<Integer> intAdapter;

   public MessageListSelectionArgsJsonAdapter(Moshi moshi) {
      EmptySet annotations = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "action");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Boxed so that null can mean "not seen yet"; if the key appears twice, the later value
      // overwrites the earlier one.
      Integer action = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               action = this.intAdapter.fromJson(reader);
               if (action == null) {
                  throw Util.unexpectedNull("action", "action", reader);
               }
            }
         } else {
            // On a -1 result selectName leaves the unmatched name unread, so the name and then its
            // value must both be skipped to land on the next key.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Checked only after endObject, so input such as {} or {"other":1} fails here with a
      // missing-property error naming "action".
      if (action == null) {
         throw Util.missingProperty("action", "action", reader);
      } else {
         return new MessageListSelectionArgs(action);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      MessageListSelectionArgs args = (MessageListSelectionArgs) value;
      if (args == null) {
         // A null argument is rejected; callers that must write null need the adapter wrapped with
         // nullSafe.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("action");
         this.intAdapter.toJson(writer, args.action);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.ofCapacity(46, "GeneratedJsonAdapter(MessageListSelectionArgs)");
   }
}
