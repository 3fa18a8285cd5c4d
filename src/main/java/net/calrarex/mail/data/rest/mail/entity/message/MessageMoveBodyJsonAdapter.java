/*
 * Converts a MessageMoveBody to and from a JSON object with keys expected_revision,
 * revision_marker, expect_modification, folder and messages, each handled by a Moshi adapter made
 * in the constructor. Writing emits all five keys in that order. Reading tracks only the first
 * three keys in a bitmask, since folder and messages are required and are checked for null and
 * absence instead. When all three optional keys appear, the direct constructor receives folder
 * unboxed to a long. Otherwise a cached reflective constructor fills defaults.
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

public final class MessageMoveBodyJsonAdapter extends JsonAdapter {
   /**
    * Cached after the first read that lacks an optional key; volatile so other threads see it, and
    * a race only repeats the lookup.
    */
   public volatile Constructor<MessageMoveBody> constructorCache;
   public final JsonReader.Options options;
   public final JsonAdapter<Long> expectedRevisionAdapter;
   public final JsonAdapter<String> revisionMarkerAdapter;
   public final JsonAdapter<Boolean> expectModificationAdapter;
   /**
    * Built from the primitive long type, yet stored as a Long adapter; fromJson then boxes the
    * parsed value, which is what allows the null check on folder.
    */
   public final JsonAdapter<Long> folderAdapter;
   public final JsonAdapter<List<String>> messageListAdapter;

   public MessageMoveBodyJsonAdapter(Moshi moshi) {
      super();
      EmptySet annotations = EmptySet.INSTANCE;
      this.expectedRevisionAdapter = moshi.adapter(Long.class, annotations, "expectedRevision");
      this.revisionMarkerAdapter = moshi.adapter(String.class, annotations, "revisionMarker");
      this.expectModificationAdapter = moshi.adapter(Boolean.class, annotations, "expectModification");
      this.folderAdapter = moshi.adapter(long.class, annotations, "folder");
      this.messageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "messageList");
      // selectName indexes follow this order: 0 expected_revision, 1 revision_marker, 2
      // expect_modification, 3 folder, 4 messages; the nested branches depend on it.
      this.options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "folder", "messages");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      MessageMoveBody body = (MessageMoveBody)value;
      if (body == null) {
         // A null body throws instead of being written as JSON null; wrap with nullSafe() to allow
         // null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("expected_revision");
      this.expectedRevisionAdapter.toJson(writer, body.expectedRevision);
      writer.name("revision_marker");
      this.revisionMarkerAdapter.toJson(writer, body.revisionMarker);
      writer.name("expect_modification");
      this.expectModificationAdapter.toJson(writer, body.getExpectModification());
      writer.name("folder");
      Long folder = body.folder;
      this.folderAdapter.toJson(writer, folder);
      writer.name("messages");
      this.messageListAdapter.toJson(writer, body.messageList);
      writer.endObject();
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         // a cleared bit marks an optional property that was read and must not take its default
         int mask = -1;
         Long folder = null;
         Long expectedRevision = null;
         String revisionMarker = null;
         Boolean expectModification = null;
         List<String> messageList = null;
         while (reader.hasNext()) {
            // A key missing from options returns -1, and its name and whole value are skipped.
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index != 4) {
                              continue;
                           }
                           messageList = this.messageListAdapter.fromJson(reader);
                           if (messageList == null) {
                              throw Util.unexpectedNull("messageList", "messages", reader);
                           }
                           continue;
                        }
                        // folder clears no mask bit, so its presence never affects which
                        // constructor is used; it is only checked for null here and for absence
                        // after the loop.
                        folder = this.folderAdapter.fromJson(reader);
                        if (folder == null) {
                           throw Util.unexpectedNull("folder", "folder", reader);
                        }
                        continue;
                     }
                     // A JSON null is kept and bit 2 is still cleared, so null rather than the
                     // default reaches the constructor.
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
         MessageMoveBody body;
         // Only bits 0 to 2 are ever cleared, so -8 means all three optional keys appeared. With
         // only folder and messages present, mask stays -1 and every optional property takes its
         // default.
         if (mask == -8) {
            // every optional property was present, so no defaults are needed
            if (folder == null) {
               throw Util.missingProperty("folder", "folder", reader);
            }
            // Unboxing is done only after the null check above, so it cannot throw a
            // NullPointerException.
            long folderValue = folder;
            if (messageList == null) {
               throw Util.missingProperty("messageList", "messages", reader);
            }
            body = new MessageMoveBody(expectedRevision, revisionMarker, expectModification, folderValue, messageList);
         } else {
            Constructor<MessageMoveBody> constructor = this.constructorCache;
            if (constructor == null) {
               // The long.class parameter sits between the three optional properties and the list,
               // mirroring the direct constructor, and is followed by the mask int and the Kotlin
               // marker type.
               constructor = MessageMoveBody.class
                     .getDeclaredConstructor(Long.class, String.class, Boolean.class, long.class, List.class,
                     int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorCache = constructor;
            }
            if (folder == null) {
               throw Util.missingProperty("folder", "folder", reader);
            }
            if (messageList == null) {
               throw Util.missingProperty("messageList", "messages", reader);
            }
            // The boxed folder is unboxed by reflection to match the long parameter, and null is
            // passed for the marker.
            body = constructor.newInstance(expectedRevision, revisionMarker, expectModification, folder, messageList, mask, null);
         }
         return body;
      } catch (Throwable thrown) {
         // The caught throwable is rethrown with its own type, so a missing folder surfaces as
         // JsonDataException and a constructor failure as InvocationTargetException.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      // 37 equals the number of characters in the literal.
      return StringFormat.build(37, "GeneratedJsonAdapter(MessageMoveBody)");
   }

   // rethrows checked exceptions from reflection without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
