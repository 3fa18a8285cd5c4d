/*
 * Converts a MessageMakeSeenBody to and from a JSON object keyed expected_revision,
 * revision_marker, expect_modification and messages, using one Moshi adapter per property. toJson
 * writes all four keys in that order. fromJson collects the values, tracks which of the first
 * three were present in a bitmask, and builds the body through the four-argument constructor when
 * all three were present. Otherwise it builds the body through a cached reflective constructor
 * that applies defaults for the missing ones; messages must be present either way.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

public final class MessageMakeSeenBodyJsonAdapter extends JsonAdapter {
   /**
    * Set lazily by the first read that needs defaults; volatile so the stored constructor is
    * visible across threads, and concurrent first reads at worst look it up twice.
    */
   public volatile Constructor<MessageMakeSeenBody> constructorCache;
   public final JsonReader.Options options;
   public final JsonAdapter<Long> expectedRevisionAdapter;
   public final JsonAdapter<String> revisionMarkerAdapter;
   public final JsonAdapter<Boolean> expectModificationAdapter;
   public final JsonAdapter<List<String>> messageListAdapter;

   public MessageMakeSeenBodyJsonAdapter(Moshi moshi) {
      super();
      EmptySet annotations = EmptySet.INSTANCE;
      this.expectedRevisionAdapter = moshi.adapter(Long.class, annotations, "expectedRevision");
      this.revisionMarkerAdapter = moshi.adapter(String.class, annotations, "revisionMarker");
      this.expectModificationAdapter = moshi.adapter(Boolean.class, annotations, "expectModification");
      this.messageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "messageList");
      // selectName returns the position of a matched key in this list, so 0 through 3 map to the
      // branches in fromJson in this exact order.
      this.options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "messages");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      MessageMakeSeenBody body = (MessageMakeSeenBody)value;
      // Passing null throws instead of writing JSON null; wrap with nullSafe() where nulls must be
      // written.
      if (body == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("expected_revision");
      this.expectedRevisionAdapter.toJson(writer, body.expectedRevision);
      writer.name("revision_marker");
      this.revisionMarkerAdapter.toJson(writer, body.revisionMarker);
      writer.name("expect_modification");
      this.expectModificationAdapter.toJson(writer, body.getExpectModification());
      writer.name("messages");
      this.messageListAdapter.toJson(writer, body.messageList);
      writer.endObject();
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         Long expectedRevision = null;
         String revisionMarker = null;
         Boolean expectModification = null;
         List<String> messageList = null;
         // a cleared bit marks an optional property that was read and must not take its default
         int mask = -1;
         while (reader.hasNext()) {
            // Unmatched keys give -1; skipName and skipValue then discard the key and its entire
            // value, nested content included.
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           continue;
                        }
                        messageList = this.messageListAdapter.fromJson(reader);
                        // A present but null messages value is rejected immediately; an absent one
                        // is caught only after the object ends, by missingProperty.
                        if (messageList == null) {
                           throw Util.unexpectedNull("messageList", "messages", reader);
                        }
                        continue;
                     }
                     // An explicit null still counts as present: bit 2 is cleared and null reaches
                     // the constructor instead of the default.
                     expectModification = this.expectModificationAdapter.fromJson(reader);
                     mask &= ~4;
                     continue;
                  }
                  revisionMarker = this.revisionMarkerAdapter.fromJson(reader);
                  mask &= ~2;
                  continue;
               }
               expectedRevision = this.expectedRevisionAdapter.fromJson(reader);
               mask &= ~1;
               continue;
            }
            reader.skipName();
            reader.skipValue();
         }
         reader.endObject();
         MessageMakeSeenBody body;
         // Starting from -1 and clearing bits 0 to 2 gives -8. If revision_marker is absent, only
         // bits 0 and 2 are cleared, giving -1 & ~1 & ~4 = -6, which takes the reflective path
         // with bit 1 set.
         if (mask == -8) {
            // every optional property was present, so no defaults are needed
            if (messageList == null) {
               throw Util.missingProperty("messageList", "messages", reader);
            }
            body = new MessageMakeSeenBody(expectedRevision, revisionMarker, expectModification, messageList);
         } else {
            Constructor<MessageMakeSeenBody> constructor = this.constructorCache;
            if (constructor == null) {
               // The parameter list ends with the mask int and the Kotlin default-constructor
               // marker type; newInstance passes the mask and null for the marker.
               constructor = MessageMakeSeenBody.class
                     .getDeclaredConstructor(Long.class, String.class, Boolean.class, List.class, int.class,
                     Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorCache = constructor;
            }
            if (messageList == null) {
               throw Util.missingProperty("messageList", "messages", reader);
            }
            body = constructor.newInstance(expectedRevision, revisionMarker, expectModification, messageList, mask, null);
         }
         return body;
      } catch (Throwable thrown) {
         // Rethrows the caught throwable unchanged, so callers see JsonDataException, IOException
         // or the reflective InvocationTargetException as thrown.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      // The 41 matches the character count of the literal beside it.
      return StringFormat.build(41, "GeneratedJsonAdapter(MessageMakeSeenBody)");
   }

   // rethrows checked exceptions from reflection without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
