/*
 * Converts MailboxDumpMessageDynamicData to and from a JSON object with eight keys, using one
 * long, one int, one byte and one nullable long adapter from Moshi. On reading, the six
 * primitive-backed keys must be present and non-null, while mtime and thread_id may be absent or
 * null and pass through unchecked. Writing emits all eight keys in table order. Two of the
 * key-value pairs go through AttachmentWriter.writeEntry rather than through the writer directly.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class MailboxDumpMessageDynamicDataJsonAdapter extends JsonAdapter {
   /**
    * Each name's position is the index that selectName returns and that the switch in fromJson
    * matches.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<Byte> byteAdapter;
   /**
    * Built from Long.class rather than Long.TYPE, so it is the boxed, null-safe adapter that
    * yields null for a JSON null; mtime and thread_id share it.
    */
   public final JsonAdapter<Long> nullableLongAdapter;

   public MailboxDumpMessageDynamicDataJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("folder_id", "ctime", "flags", "icon", "mtime", "thread_id", "regular_attachment_count", "regular_attachment_category_flags");
      JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "folderId");
      this.longAdapter = adapter;
      adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "flags");
      this.intAdapter = adapter;
      adapter = moshi.adapter(Byte.TYPE, EmptySet.INSTANCE, "icon");
      this.byteAdapter = adapter;
      adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "mtime");
      this.nullableLongAdapter = adapter;
   }

   @Override
   public final Object fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      Long folderId = null;
      Long ctime = null;
      Integer flags = null;
      Byte icon = null;
      Long regularAttachmentCount = null;
      Integer regularAttachmentCategoryFlags = null;
      // mtime and threadId stay null when their keys are absent, and the constructor then receives
      // them as null.
      Long mtime = null;
      Long threadId = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            folderId = this.longAdapter.fromJson(reader);
            if (folderId == null) {
               throw Util.unexpectedNull("folderId", "folder_id", reader);
            }
            break;
         case 1:
            ctime = this.longAdapter.fromJson(reader);
            if (ctime == null) {
               throw Util.unexpectedNull("ctime", "ctime", reader);
            }
            break;
         case 2:
            flags = this.intAdapter.fromJson(reader);
            if (flags == null) {
               throw Util.unexpectedNull("flags", "flags", reader);
            }
            break;
         case 3:
            icon = this.byteAdapter.fromJson(reader);
            // A JSON null for icon is rejected here, as it is for every other primitive-backed
            // key.
            if (icon == null) {
               throw Util.unexpectedNull("icon", "icon", reader);
            }
            break;
         case 4:
            // No null check: a JSON null and a missing key both leave mtime null, which the model
            // allows.
            mtime = this.nullableLongAdapter.fromJson(reader);
            break;
         case 5:
            threadId = this.nullableLongAdapter.fromJson(reader);
            break;
         case 6:
            regularAttachmentCount = this.longAdapter.fromJson(reader);
            if (regularAttachmentCount == null) {
               throw Util.unexpectedNull("regularAttachmentCount", "regular_attachment_count", reader);
            }
            break;
         case 7:
            regularAttachmentCategoryFlags = this.intAdapter.fromJson(reader);
            if (regularAttachmentCategoryFlags == null) {
               throw Util.unexpectedNull("regularAttachmentCategoryFlags", "regular_attachment_category_flags", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // The missing-key checks cover only the six required keys, in table order, and skip mtime
      // and thread_id entirely.
      if (folderId == null) {
         throw Util.missingProperty("folderId", "folder_id", reader);
      }

      long folderIdValue = folderId;
      if (ctime == null) {
         throw Util.missingProperty("ctime", "ctime", reader);
      }

      long ctimeValue = ctime;
      if (flags == null) {
         throw Util.missingProperty("flags", "flags", reader);
      }

      int flagsValue = flags;
      if (icon == null) {
         throw Util.missingProperty("icon", "icon", reader);
      }

      byte iconValue = icon;
      if (regularAttachmentCount == null) {
         throw Util.missingProperty("regularAttachmentCount", "regular_attachment_count", reader);
      }

      long attachmentCountValue = regularAttachmentCount;
      if (regularAttachmentCategoryFlags == null) {
         throw Util.missingProperty("regularAttachmentCategoryFlags", "regular_attachment_category_flags", reader);
      }

      int categoryFlagsValue = regularAttachmentCategoryFlags;
      // The nullable pair goes to the constructor as read; the rest go in unboxed.
      return new MailboxDumpMessageDynamicData(folderIdValue, ctimeValue, flagsValue, iconValue, mtime, threadId, attachmentCountValue, categoryFlagsValue);
   }

   @Override
   public final void toJson(final JsonWriter writer, final Object value) throws IOException {
      MailboxDumpMessageDynamicData data = (MailboxDumpMessageDynamicData) value;
      if (data == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("folder_id");
         this.longAdapter.toJson(writer, data.folderId);
         writer.name("ctime");
         // Receives the ctime value, the long adapter, the writer and the next key "flags". The
         // following line writes the flags value with no name call of its own, so emitting the
         // "flags" key is left to this call.
         AttachmentWriter.writeEntry(data.ctime, this.longAdapter, writer, "flags");
         this.intAdapter.toJson(writer, data.flags);
         writer.name("icon");
         this.byteAdapter.toJson(writer, data.icon);
         writer.name("mtime");
         this.nullableLongAdapter.toJson(writer, data.mtime);
         writer.name("thread_id");
         this.nullableLongAdapter.toJson(writer, data.threadId);
         writer.name("regular_attachment_count");
         // Same pattern as for ctime: the count is passed together with
         // regular_attachment_category_flags, the key of the value written next.
         AttachmentWriter.writeEntry(data.regularAttachmentCount, this.longAdapter, writer, "regular_attachment_category_flags");
         this.intAdapter.toJson(writer, data.regularAttachmentCategoryFlags);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // The first argument equals the character count of the label, 51.
      return StringFormat.build(51, "GeneratedJsonAdapter(MailboxDumpMessageDynamicData)");
   }
}
