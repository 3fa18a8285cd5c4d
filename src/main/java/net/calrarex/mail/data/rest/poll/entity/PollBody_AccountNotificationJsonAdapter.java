/*
 * Reads and writes the account-notification entry of a poll request, an object with a required
 * string "token" and an optional numeric "version". fromJson collects both keys in any order,
 * skips unknown ones, and builds the object only after the whole JSON object is consumed. toJson
 * names both keys in a fixed order, token first.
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

public final class PollBody_AccountNotificationJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Long> versionAdapter;

   public PollBody_AccountNotificationJsonAdapter(Moshi moshi) {
      // Index 0 is "token" and 1 is "version"; the branches in fromJson depend on this order.
      options = JsonReader.Options.of("token", "version");
      Class<String> cls = String.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      stringAdapter = moshi.adapter(cls, noAnnotations, "token");
      versionAdapter = moshi.adapter(Long.class, noAnnotations, "version");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      String str = null;
      Long version = null;
      while (reader.hasNext()) {
         int selectName = reader.selectName(options);
         if (selectName == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (selectName == 0) {
            str = stringAdapter.fromJson(reader);
            if (str == null) {
               // An explicit "token": null fails here, before the rest of the object is read.
               throw Util.unexpectedNull("token", "token", reader);
            }
         } else if (selectName == 1) {
            // version has no null check, so "version": null and a missing version both leave it
            // null.
            version = versionAdapter.fromJson(reader);
         }
      }
      reader.endObject();
      // Example: {"version":3} ends with str still null and throws missingProperty; {"token":"a"}
      // gives token "a" and version null.
      if (str != null) {
         return new PollBody.AccountNotification(str, version);
      }
      throw Util.missingProperty("token", "token", reader);
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PollBody.AccountNotification accountNotification = (PollBody.AccountNotification) obj;
      if (accountNotification == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("token");
      stringAdapter.toJson(writer, accountNotification.token);
      writer.name("version");
      versionAdapter.toJson(writer, accountNotification.version);
      writer.endObject();
   }

   public final String toString() {
      return StringFormat.build(50, "GeneratedJsonAdapter(PollBody.AccountNotification)");
   }
}
