/*
 * Converts MessageTranslateArgs to and from a JSON object with two required string keys, "source"
 * and "target". A single String adapter, obtained from Moshi in the constructor, reads and writes
 * both values. fromJson collects each key as it meets it, in any order, skips keys it does not
 * know, and checks that both were present only after the object is closed. toJson writes both
 * keys, source first, under the same names the reader expects.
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

public final class MessageTranslateArgsJsonAdapter extends JsonAdapter {
   /**
    * Table order fixes the indexes: 0 for "source", 1 for "target".
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"source", "target"});
   /**
    * One adapter serves both fields; it was requested with the label "sourceLanguage" but is
    * reused unchanged for the target value.
    */
   public final JsonAdapter<String> stringAdapter;

   public MessageTranslateArgsJsonAdapter(Moshi moshi) {
      EmptySet annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "sourceLanguage");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String sourceLanguage = null;
      String targetLanguage = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            // Index 1 fills the target and index 0 the source, so input key order does not matter;
            // a repeated key keeps its last value.
            if (index != 0) {
               if (index == 1) {
                  targetLanguage = this.stringAdapter.fromJson(reader);
                  if (targetLanguage == null) {
                     // Errors name the Java property first and the JSON key second, so the message
                     // mentions both targetLanguage and target.
                     throw Util.unexpectedNull("targetLanguage", "target", reader);
                  }
               }
            } else {
               sourceLanguage = this.stringAdapter.fromJson(reader);
               if (sourceLanguage == null) {
                  throw Util.unexpectedNull("sourceLanguage", "source", reader);
               }
            }
         } else {
            // A -1 from selectName leaves the name unread, so it and its value are both skipped to
            // reach the next key.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Source is checked before target, so an empty object {} reports only the missing "source".
      if (sourceLanguage == null) {
         throw Util.missingProperty("sourceLanguage", "source", reader);
      } else if (targetLanguage == null) {
         throw Util.missingProperty("targetLanguage", "target", reader);
      } else {
         return new MessageTranslateArgs(sourceLanguage, targetLanguage);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      MessageTranslateArgs args = (MessageTranslateArgs) value;
      if (args == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Keys are written in table order; the reader side accepts them in either order.
         writer.name("source");
         this.stringAdapter.toJson(writer, args.sourceLanguage);
         writer.name("target");
         this.stringAdapter.toJson(writer, args.targetLanguage);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.ofCapacity(42, "GeneratedJsonAdapter(MessageTranslateArgs)");
   }
}
