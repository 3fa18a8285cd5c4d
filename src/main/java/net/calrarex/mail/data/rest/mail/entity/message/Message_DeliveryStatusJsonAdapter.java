/*
 * Converts a Message.DeliveryStatus to and from a JSON object with a required numeric time and a
 * required string status. Writing emits time and then status. Reading accepts the keys in any
 * order, skips unknown keys, and throws if either key is absent or null before calling the
 * constructor.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class Message_DeliveryStatusJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> timeAdapter;
   public final JsonAdapter<String> statusAdapter;

   public Message_DeliveryStatusJsonAdapter(Moshi moshi) {
      super();
      EmptySet annotations = EmptySet.INSTANCE;
      this.timeAdapter = moshi.adapter(long.class, annotations, "time");
      this.statusAdapter = moshi.adapter(String.class, annotations, "status");
      // selectName gives 0 for time and 1 for status, matching the branches in fromJson.
      this.options = JsonReader.Options.of("time", "status");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Message.DeliveryStatus status = (Message.DeliveryStatus)value;
      // A null status throws rather than being written as JSON null; wrap with nullSafe() to allow
      // it.
      if (status == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("time");
      Long time = status.time;
      this.timeAdapter.toJson(writer, time);
      writer.name("status");
      String statusText = status.status;
      this.statusAdapter.toJson(writer, statusText);
      writer.endObject();
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long time = null;
      String status = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  continue;
               }
               status = this.statusAdapter.fromJson(reader);
               // An explicit null fails here; an absent key fails after endObject with
               // missingProperty.
               if (status == null) {
                  throw Util.unexpectedNull("status", "status", reader);
               }
               continue;
            }
            time = this.timeAdapter.fromJson(reader);
            if (time == null) {
               throw Util.unexpectedNull("time", "time", reader);
            }
            continue;
         }
         reader.skipName();
         reader.skipValue();
      }
      reader.endObject();
      if (time == null) {
         throw Util.missingProperty("time", "time", reader);
      }
      // The unboxing happens only after the null check above, so it cannot throw.
      long timeValue = time;
      if (status == null) {
         throw Util.missingProperty("status", "status", reader);
      }
      return new Message.DeliveryStatus(timeValue, status);
   }

   @Override
   public final String toString() {
      // 44 equals the length of the literal passed with it.
      return StringFormat.build(44, "GeneratedJsonAdapter(Message.DeliveryStatus)");
   }
}
