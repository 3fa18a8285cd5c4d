/*
 * Converts FilterRemoveUserRequest.Arguments to and from a JSON object whose single required
 * property is the long id. fromJson skips other keys, throws at once on a JSON null id, and throws
 * after the object closes if id never appeared. toJson writes {"id":...} and rejects a null
 * Arguments.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class FilterRemoveUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;

   public FilterRemoveUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
      // With only one key, selectName returns 0 for id and -1 for anything else.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"id"});
      this.options = options;
      Set annotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, annotations, "id");
      this.longAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long id = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            // Last case of the switch; a repeated id key overwrites the earlier value.
            case 0:
               id = (this.longAdapter.fromJson(reader));
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
         }
      }

      reader.endObject();
      // Runs after endObject, so {} or {"other":1} fails here with a missing id.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else {
         long idValue = id;
         return new FilterRemoveUserRequest.Arguments(idValue);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      FilterRemoveUserRequest.Arguments arguments = (FilterRemoveUserRequest.Arguments) value;
      if (arguments == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, arguments.id);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.build(55, "GeneratedJsonAdapter(FilterRemoveUserRequest.Arguments)");
   }
}
