/*
 * Converts the poll request body between JSON and PollBody, whose only JSON property is
 * "channels". The nested object is handed to the adapter Moshi supplies for PollBody.PollChannels.
 * Reading fails when channels is absent or explicitly null, and writing a null PollBody throws.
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

public final class PollBodyJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<PollBody.PollChannels> pollChannelsAdapter;

   public PollBodyJsonAdapter(Moshi moshi) {
      // Options lets selectName match a key by index, here 0 for "channels"; any other key gives
      // -1.
      options = JsonReader.Options.of("channels");
      pollChannelsAdapter = moshi.adapter(PollBody.PollChannels.class, EmptySet.INSTANCE, "pollChannels");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      PollBody.PollChannels pollChannels = null;
      while (reader.hasNext()) {
         int selectName = reader.selectName(options);
         if (selectName == -1) {
            // Unknown keys and their values are skipped, so extra fields in the payload are
            // tolerated.
            reader.skipName();
            reader.skipValue();
         } else if (selectName == 0) {
            pollChannels = pollChannelsAdapter.fromJson(reader);
            if (pollChannels == null) {
               // A literal null fails here at once with the reader's path; a key that never
               // appears is caught only after endObject.
               throw Util.unexpectedNull("pollChannels", "channels", reader);
            }
         }
      }
      reader.endObject();
      if (pollChannels == null) {
         throw Util.missingProperty("pollChannels", "channels", reader);
      }
      return new PollBody(pollChannels);
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PollBody pollBody = (PollBody) obj;
      if (pollBody == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("channels");
      // The nested object is written by the PollChannels adapter, so its shape is decided there
      // and not in this class.
      pollChannelsAdapter.toJson(writer, pollBody.getPollChannels());
      writer.endObject();
   }

   public final String toString() {
      return StringFormat.build(30, "GeneratedJsonAdapter(PollBody)");
   }
}
