/*
 * Reads and writes PollEndpointEntity as a JSON object with a required string "endpoint" and an
 * optional "expires_at". fromJson scans keys in any order and ignores unknown ones. It rejects an
 * explicit null endpoint at once and a missing one after the object ends, while expires_at may be
 * null or absent. toJson names both keys in a fixed order.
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

public final class PollEndpointEntityJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> endpointAdapter;
   public final JsonAdapter<Long> expiresAtAdapter;

   public PollEndpointEntityJsonAdapter(Moshi moshi) {
      // selectName returns 0 for "endpoint", 1 for "expires_at" and -1 for any other key, matching
      // the branches below.
      options = JsonReader.Options.of("endpoint", "expires_at");
      Class<String> cls = String.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      endpointAdapter = moshi.adapter(cls, noAnnotations, "endpoint");
      expiresAtAdapter = moshi.adapter(Long.class, noAnnotations, "expiresAt");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      String str = null;
      Long expiresAt = null;
      while (reader.hasNext()) {
         int selectName = reader.selectName(options);
         if (selectName == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (selectName == 0) {
            str = endpointAdapter.fromJson(reader);
            if (str == null) {
               // unexpectedNull reports both the property name and the JSON key along with the
               // reader's path.
               throw Util.unexpectedNull("endpoint", "endpoint", reader);
            }
         } else if (selectName == 1) {
            // There is no null check here, so "expires_at": null and an absent key both give a
            // null expiresAt.
            expiresAt = expiresAtAdapter.fromJson(reader);
         }
      }
      reader.endObject();
      // Example: {"endpoint":"e","extra":1} skips extra and returns endpoint "e" with expiresAt
      // null; {"expires_at":9} throws missingProperty for endpoint.
      if (str != null) {
         return new PollEndpointEntity(str, expiresAt);
      }
      throw Util.missingProperty("endpoint", "endpoint", reader);
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PollEndpointEntity pollEndpointEntity = (PollEndpointEntity) obj;
      if (pollEndpointEntity == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("endpoint");
      endpointAdapter.toJson(writer, pollEndpointEntity.endpoint);
      writer.name("expires_at");
      expiresAtAdapter.toJson(writer, pollEndpointEntity.expiresAt);
      writer.endObject();
   }

   public final String toString() {
      return StringFormat.build(40, "GeneratedJsonAdapter(PollEndpointEntity)");
   }
}
