/*
 * Converts one account-notification entry of a poll response, an object with optional "error" and
 * "version" keys. Unlike the other adapters here, fromJson has no required property and no null
 * checks, so every well-formed object, {} included, yields an instance.
 */
package net.calrarex.mail.data.rest.poll.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class PollEntity_AccountNotificationJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Integer> versionAdapter;

   public PollEntity_AccountNotificationJsonAdapter(Moshi moshi) {
      options = JsonReader.Options.of("error", "version");
      Class<String> cls = String.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      stringAdapter = moshi.adapter(cls, noAnnotations, "error");
      versionAdapter = moshi.adapter(Integer.class, noAnnotations, "version");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      String str = null;
      Integer num = null;
      while (reader.hasNext()) {
         int selectName = reader.selectName(options);
         if (selectName == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (selectName != 0) {
            if (selectName == 1) {
               num = versionAdapter.fromJson(reader);
            }
         } else {
            // A JSON null is stored as it is, since error is nullable in the model.
            str = stringAdapter.fromJson(reader);
         }
      }
      reader.endObject();
      // Example: {"version":4,"extra":"x"} returns error null and version 4, and {} returns both
      // null.
      return new PollEntity.AccountNotification(str, num);
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PollEntity.AccountNotification accountNotification = (PollEntity.AccountNotification) obj;
      if (accountNotification == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("error");
      // Both keys are named in a fixed order, error first, whatever their values.
      stringAdapter.toJson(writer, accountNotification.error);
      writer.name("version");
      versionAdapter.toJson(writer, accountNotification.version);
      writer.endObject();
   }

   public final String toString() {
      return StringFormat.build(52, "GeneratedJsonAdapter(PollEntity.AccountNotification)");
   }
}
