/*
 * Converts FilterMoveUserRequest.Arguments to and from a JSON object with the required long
 * properties id, toPosition and fromPosition. A single Moshi long delegate, built in the
 * constructor, reads and writes all three. fromJson rejects a JSON null at once and a missing key
 * after the object closes, checking id, then toPosition, then fromPosition, and it skips unknown
 * keys. toJson writes the keys in that same order.
 */
package net.calrarex.mail.data.mail.userrequest;

import app.attachment4.AttachmentWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class FilterMoveUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   /**
    * Shared by all three properties: it is requested under the name id but also serves toPosition
    * and fromPosition.
    */
   public final JsonAdapter<Long> longAdapter;

   public FilterMoveUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
      // Indexes 0, 1 and 2 select the cases of the switch in fromJson, so the array order must
      // match those cases.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "toPosition", "fromPosition"});
      this.options = options;
      Set annotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, annotations, "id");
      this.longAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long id = null;
      Long toPosition = null;
      Long fromPosition = null;

      // A key that appears twice keeps its last value, because each match overwrites the local.
      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Unknown key: its name and value are skipped, so {"id":1,"x":true,...} reads as if x
            // were absent.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (this.longAdapter.fromJson(reader));
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               toPosition = (this.longAdapter.fromJson(reader));
               if (toPosition == null) {
                  throw Util.unexpectedNull("toPosition", "toPosition", reader);
               }
               break;
            case 2:
               fromPosition = (this.longAdapter.fromJson(reader));
               if (fromPosition == null) {
                  throw Util.unexpectedNull("fromPosition", "fromPosition", reader);
               }
         }
      }

      reader.endObject();
      // Presence is checked only here, after endObject; for {"id":1,"toPosition":2} the error
      // names fromPosition.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else {
         long idValue = id;
         if (toPosition == null) {
            throw Util.missingProperty("toPosition", "toPosition", reader);
         } else {
            long toPositionValue = toPosition;
            if (fromPosition == null) {
               throw Util.missingProperty("fromPosition", "fromPosition", reader);
            } else {
               long fromPositionValue = fromPosition;
               return new FilterMoveUserRequest.Arguments(idValue, toPositionValue, fromPositionValue);
            }
         }
      }
   }

   /**
    * A null input throws NullPointerException before beginObject, so nothing is written.
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      FilterMoveUserRequest.Arguments arguments = (FilterMoveUserRequest.Arguments) value;
      if (arguments == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, arguments.id);
         writer.name("toPosition");
         // writes the value and then the name of the next property
         AttachmentWriter.writeThenName(arguments.toPosition, this.longAdapter, writer, "fromPosition");
         // The last value is written directly because no property name follows it.
         this.longAdapter.toJson(writer, arguments.fromPosition);
         writer.endObject();
      }
   }

   /**
    * Describes the adapter, not a value.
    */
   @Override
   public final String toString() {
      return StringFormat.build(53, "GeneratedJsonAdapter(FilterMoveUserRequest.Arguments)");
   }
}
