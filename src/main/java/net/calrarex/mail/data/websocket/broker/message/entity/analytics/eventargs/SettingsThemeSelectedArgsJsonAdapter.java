/*
 * Turns SettingsThemeSelectedArgs into a JSON object with one required integer key, "theme", and
 * back again. The key table and the int adapter are built once in the constructor and reused on
 * every call. fromJson matches names against the table and skips unknown ones. It constructs the
 * object only after the closing brace, and only once a theme has been read.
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

public final class SettingsThemeSelectedArgsJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;

   public SettingsThemeSelectedArgsJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("theme");
      EmptySet emptySet = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "theme");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      Integer theme = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case 0:
               // If the key repeats, the later value wins; a JSON null is refused because theme is
               // a primitive int.
               theme = this.intAdapter.fromJson(reader);
               if (theme == null) {
                  throw Util.unexpectedNull("theme", "theme", reader);
               }
               break;
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
         }
      }

      reader.endObject();
      // An object without a theme key ends here with a missing-property error instead of falling
      // back to 0.
      if (theme == null) {
         throw Util.missingProperty("theme", "theme", reader);
      } else {
         return new SettingsThemeSelectedArgs(theme);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         SettingsThemeSelectedArgs value_ = (SettingsThemeSelectedArgs)value;
         writer.beginObject();
         writer.name("theme");
         // The int is boxed for the adapter and written as a JSON number.
         this.intAdapter.toJson(writer, value_.theme);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.build(47, "GeneratedJsonAdapter(SettingsThemeSelectedArgs)");
   }
}
