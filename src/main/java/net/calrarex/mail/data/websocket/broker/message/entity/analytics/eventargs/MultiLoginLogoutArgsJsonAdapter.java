/*
 * Reads and writes MultiLoginLogoutArgs as a JSON object whose one required member is the string
 * "account". The constructor obtains a String adapter from Moshi, and both directions share it.
 * fromJson steps through the keys with selectName, drops keys it does not recognise, and builds
 * the result only once the object has been closed. A null or absent account raises an exception,
 * and toJson emits the same single key.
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

public final class MultiLoginLogoutArgsJsonAdapter extends JsonAdapter {
   /**
    * With one registered name, selectName can only answer 0 for "account" or -1 for an unknown
    * key.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"account"});
   public final JsonAdapter<String> stringAdapter;

   public MultiLoginLogoutArgsJsonAdapter(Moshi moshi) {
      EmptySet annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "account");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Null marks "not yet read"; if the key is repeated, the value read last is the one kept.
      String account = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               account = this.stringAdapter.fromJson(reader);
               // A JSON null for the key is turned into an unexpected-null error rather than an
               // instance with a null account.
               if (account == null) {
                  throw Util.unexpectedNull("account", "account", reader);
               }
            }
         } else {
            // Both calls are needed because selectName does not consume a name it fails to match.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Happens when the object ends without the key, for example {} or {"user":"a"}.
      if (account == null) {
         throw Util.missingProperty("account", "account", reader);
      } else {
         return new MultiLoginLogoutArgs(account);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      MultiLoginLogoutArgs args = (MultiLoginLogoutArgs) value;
      if (args == null) {
         // Null inputs are refused here; a nullSafe wrapper is needed to emit JSON null.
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
      return StringFormat.ofCapacity(42, "GeneratedJsonAdapter(MultiLoginLogoutArgs)");
   }
}
