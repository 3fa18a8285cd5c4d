/*
 * Converts MultiLoginSelectArgs to and from a JSON object that must hold the string "account". A
 * String adapter is looked up from Moshi once in the constructor and used for both reading and
 * writing. fromJson matches each key against a one-entry table, skips others, and verifies that
 * the account was seen only after the whole object has been read. toJson writes exactly that one
 * key.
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

public final class MultiLoginSelectArgsJsonAdapter extends JsonAdapter {
   /**
    * Index 0 from selectName stands for "account"; every other key yields -1.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"account"});
   public final JsonAdapter<String> stringAdapter;

   public MultiLoginSelectArgsJsonAdapter(Moshi moshi) {
      EmptySet annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "account");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Left null until the key is read, so the check after endObject can detect its absence;
      // repeated keys leave the last value.
      String account = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               account = this.stringAdapter.fromJson(reader);
               // Rejects {"account":null} with an unexpected-null error naming the property and
               // the key.
               if (account == null) {
                  throw Util.unexpectedNull("account", "account", reader);
               }
            }
         } else {
            // The unmatched name is still pending after selectName, so it must be skipped before
            // its value.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Reached for an object that closes without "account", such as {}.
      if (account == null) {
         throw Util.missingProperty("account", "account", reader);
      } else {
         return new MultiLoginSelectArgs(account);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      MultiLoginSelectArgs args = (MultiLoginSelectArgs) value;
      if (args == null) {
         // No JSON null is written for a null argument; the exception tells the caller to wrap
         // with nullSafe.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("account");
         this.stringAdapter.toJson(writer, args.account);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.ofCapacity(42, "GeneratedJsonAdapter(MultiLoginSelectArgs)");
   }
}
