/*
 * Converts the poll response between JSON and PollEntity. It reads only the "channels" key and
 * hands that object to the Moshi adapter for PollEntity.PollChannels. Unknown keys are skipped,
 * and a null or absent channels value makes fromJson throw instead of returning an entity.
 */
package net.calrarex.mail.data.rest.poll.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class PollEntityJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<PollEntity.PollChannels> pollChannelsAdapter;

   public PollEntityJsonAdapter(Moshi moshi) {
      options = JsonReader.Options.of("channels");
      pollChannelsAdapter = moshi.adapter(PollEntity.PollChannels.class, EmptySet.INSTANCE, "pollChannels");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      PollEntity.PollChannels pollChannels = null;
      while (reader.hasNext()) {
         int selectName = reader.selectName(options);
         if (selectName == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (selectName == 0) {
            pollChannels = pollChannelsAdapter.fromJson(reader);
            if (pollChannels == null) {
               // For "channels": null, unexpectedNull reports both the property name and the JSON
               // key along with the reader's path.
               throw Util.unexpectedNull("pollChannels", "channels", reader);
            }
         }
      }
      reader.endObject();
      if (pollChannels == null) {
         // Example: {"other":1} skips the unknown pair, ends the loop with pollChannels null and
         // throws missingProperty.
         throw Util.missingProperty("pollChannels", "channels", reader);
      }
      return new PollEntity(pollChannels);
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PollEntity pollEntity = (PollEntity) obj;
      if (pollEntity == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("channels");
      // channels is written through the nested adapter, so the shape of the inner object is
      // decided there.
      pollChannelsAdapter.toJson(writer, pollEntity.channels);
      writer.endObject();
   }

   public final String toString() {
      return StringFormat.build(32, "GeneratedJsonAdapter(PollEntity)");
   }
}
