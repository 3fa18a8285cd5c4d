/*
 * Converts DraftUpdateUserRequest.Arguments to and from a JSON object with six required
 * properties, using Moshi. The constructor builds a key table and three delegate adapters from the
 * given Moshi. fromJson matches each key against that table and reads its value through the
 * delegate for its type into a nullable local. After the object closes, it checks that every
 * property was seen and builds the Arguments. toJson writes the same six names in a fixed order,
 * unknown keys are skipped on read, and a JSON null for any property fails at once instead of
 * counting as absent.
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

/**
 * Has no type parameter, so fromJson returns Object and toJson casts its input; a value of any
 * other type fails that cast with ClassCastException.
 */
public final class DraftUpdateUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
   /**
    * Key table whose indexes drive the switch in fromJson: draftId is 0, attributes 1,
    * fromContentId 2, toContentId 3, mtime 4 and isInlineAttachmentBodyChange 5. Reordering the
    * array changes which case each key reaches.
    */
   public final JsonReader.Options options;
   /**
    * Long adapter shared by all four long properties (draftId, fromContentId, toContentId and
    * mtime), not only draftId.
    */
   public final JsonAdapter<Long> draftIdAdapter;
   public final JsonAdapter<Integer> attributesAdapter;
   public final JsonAdapter<Boolean> isInlineAttachmentBodyChangeAdapter;

   /**
    * Each delegate is requested for a primitive type with an empty annotation set, so no qualifier
    * applies to any property.
    */
   public DraftUpdateUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
      JsonReader.Options options = JsonReader.Options.of(new String[]{"draftId", "attributes", "fromContentId", "toContentId", "mtime", "isInlineAttachmentBodyChange"});
      this.options = options;
      Set annotations = EmptySet.INSTANCE;
      JsonAdapter draftIdAdapter = moshi.adapter(Long.TYPE, annotations, "draftId");
      this.draftIdAdapter = draftIdAdapter;
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, annotations, "attributes");
      this.attributesAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, annotations, "isInlineAttachmentBodyChange");
      this.isInlineAttachmentBodyChangeAdapter = adapter;
   }

   /**
    * Locals start as null so that null means "not seen yet". A present key with a JSON null throws
    * unexpectedNull inside the loop. A key that never appears throws missingProperty only after
    * endObject, checked in the order draftId, attributes, fromContentId, toContentId, mtime,
    * isInlineAttachmentBodyChange, so only the first missing one is reported. If a key repeats,
    * the later value overwrites the earlier one.
    */
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long draftId = null;
      Integer attributes = null;
      Long fromContentId = null;
      Long toContentId = null;
      Long mtime = null;
      Boolean isInlineAttachmentBodyChange = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Key not in the table: both its name and its value are skipped so the reader stays
            // aligned on the next key; an extra "version": 3 is simply ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               draftId = (this.draftIdAdapter.fromJson(reader));
               if (draftId == null) {
                  throw Util.unexpectedNull("draftId", "draftId", reader);
               }
               break;
            case 1:
               attributes = (this.attributesAdapter.fromJson(reader));
               if (attributes == null) {
                  throw Util.unexpectedNull("attributes", "attributes", reader);
               }
               break;
            case 2:
               fromContentId = (this.draftIdAdapter.fromJson(reader));
               if (fromContentId == null) {
                  throw Util.unexpectedNull("fromContentId", "fromContentId", reader);
               }
               break;
            case 3:
               toContentId = (this.draftIdAdapter.fromJson(reader));
               if (toContentId == null) {
                  throw Util.unexpectedNull("toContentId", "toContentId", reader);
               }
               break;
            case 4:
               mtime = (this.draftIdAdapter.fromJson(reader));
               if (mtime == null) {
                  throw Util.unexpectedNull("mtime", "mtime", reader);
               }
               break;
            // Last case of the switch, so leaving out break changes nothing.
            case 5:
               isInlineAttachmentBodyChange = (this.isInlineAttachmentBodyChangeAdapter.fromJson(reader));
               if (isInlineAttachmentBodyChange == null) {
                  throw Util.unexpectedNull("isInlineAttachmentBodyChange", "isInlineAttachmentBodyChange", reader);
               }
         }
      }

      reader.endObject();
      // Each nested check unboxes one local into a primitive for the constructor; unboxing a null
      // would throw NullPointerException, and the checks turn that into a named missingProperty
      // error instead.
      if (draftId == null) {
         throw Util.missingProperty("draftId", "draftId", reader);
      } else {
         long draftIdValue = draftId;
         if (attributes == null) {
            throw Util.missingProperty("attributes", "attributes", reader);
         } else {
            int attributesValue = attributes;
            if (fromContentId == null) {
               throw Util.missingProperty("fromContentId", "fromContentId", reader);
            } else {
               long fromContentIdValue = fromContentId;
               if (toContentId == null) {
                  throw Util.missingProperty("toContentId", "toContentId", reader);
               } else {
                  long toContentIdValue = toContentId;
                  if (mtime == null) {
                     throw Util.missingProperty("mtime", "mtime", reader);
                  } else {
                     long mtimeValue = mtime;
                     if (isInlineAttachmentBodyChange == null) {
                        throw Util.missingProperty("isInlineAttachmentBodyChange", "isInlineAttachmentBodyChange", reader);
                     } else {
                        boolean isInlineAttachmentBodyChangeValue = isInlineAttachmentBodyChange;
                        return new DraftUpdateUserRequest.Arguments(draftIdValue, attributesValue, fromContentIdValue, toContentIdValue, mtimeValue, isInlineAttachmentBodyChangeValue);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Writes all six properties in key-table order. A null value is rejected with
    * NullPointerException before beginObject, so nothing reaches the writer.
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      DraftUpdateUserRequest.Arguments arguments = (DraftUpdateUserRequest.Arguments) value;
      if (arguments == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("draftId");
         this.draftIdAdapter.toJson(writer, arguments.draftId);
         writer.name("attributes");
         this.attributesAdapter.toJson(writer, arguments.attributes);
         writer.name("fromContentId");
         // each call writes the value and then the name of the next property
         AttachmentWriter.writeThenName(arguments.fromContentId, this.draftIdAdapter, writer, "toContentId");
         AttachmentWriter.writeThenName(arguments.toContentId, this.draftIdAdapter, writer, "mtime");
         AttachmentWriter.writeThenName(arguments.mtime, this.draftIdAdapter, writer, "isInlineAttachmentBodyChange");
         // The last value is written directly because no property name follows it.
         this.isInlineAttachmentBodyChangeAdapter.toJson(writer, arguments.isInlineAttachmentBodyChange);
         writer.endObject();
      }
   }

   /**
    * Describes the adapter itself, not any value it handles.
    */
   @Override
   public final String toString() {
      return StringFormat.build(54, "GeneratedJsonAdapter(DraftUpdateUserRequest.Arguments)");
   }
}
