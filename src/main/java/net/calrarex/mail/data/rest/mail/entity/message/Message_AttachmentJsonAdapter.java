/*
 * Converts a Message.Attachment to and from a JSON object with keys id, size, name, flags and
 * expires. id, size, name and flags are required and must not be null, while expires may be absent
 * or null. A single Long adapter serves both id and size, both when writing and when reading.
 * Writing emits all five keys in a fixed order, and the size value and the following name key are
 * written by AttachmentWriter. Reading needs no bitmask or reflection because no property takes a
 * default, so the constructor is always called directly.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class Message_AttachmentJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   /**
    * Built for primitive long but typed as Long, so it boxes values for null checks; it is also
    * used for size.
    */
   public final JsonAdapter<Long> idAdapter;
   public final JsonAdapter<String> nameAdapter;
   public final JsonAdapter<Integer> flagsAdapter;
   public final JsonAdapter<Long> expiresAdapter;

   public Message_AttachmentJsonAdapter(Moshi moshi) {
      super();
      EmptySet annotations = EmptySet.INSTANCE;
      this.idAdapter = moshi.adapter(long.class, annotations, "id");
      this.nameAdapter = moshi.adapter(String.class, annotations, "name");
      this.flagsAdapter = moshi.adapter(int.class, annotations, "flags");
      this.expiresAdapter = moshi.adapter(Long.class, annotations, "expires");
      // Indexes from selectName follow this order: 0 id, 1 size, 2 name, 3 flags, 4 expires.
      this.options = JsonReader.Options.of("id", "size", "name", "flags", "expires");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Message.Attachment attachment = (Message.Attachment)value;
      // Rejects a null attachment rather than writing JSON null; nullSafe() is needed to allow
      // null.
      if (attachment == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("id");
      Long id = attachment.id;
      JsonAdapter<Long> longAdapter = this.idAdapter;
      longAdapter.toJson(writer, id);
      writer.name("size");
      // writes the size and then the "name" key
      AttachmentWriter.writeValueThenName(attachment.size, longAdapter, writer, "name");
      String name = attachment.name;
      this.nameAdapter.toJson(writer, name);
      writer.name("flags");
      Integer flags = attachment.flags;
      this.flagsAdapter.toJson(writer, flags);
      writer.name("expires");
      this.expiresAdapter.toJson(writer, attachment.expires);
      writer.endObject();
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long id = null;
      Long size = null;
      Integer flags = null;
      String name = null;
      Long expires = null;
      while (reader.hasNext()) {
         // Unknown keys return -1, and the key and its value are skipped.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           continue;
                        }
                        // No null check here: an explicit null or an absent key both leave expires
                        // as null, which the constructor accepts.
                        expires = this.expiresAdapter.fromJson(reader);
                        continue;
                     }
                     flags = this.flagsAdapter.fromJson(reader);
                     if (flags == null) {
                        throw Util.unexpectedNull("flags", "flags", reader);
                     }
                     continue;
                  }
                  name = this.nameAdapter.fromJson(reader);
                  if (name == null) {
                     throw Util.unexpectedNull("name", "name", reader);
                  }
                  continue;
               }
               // size is parsed with the id adapter, since both are longs.
               size = this.idAdapter.fromJson(reader);
               if (size == null) {
                  throw Util.unexpectedNull("size", "size", reader);
               }
               continue;
            }
            id = this.idAdapter.fromJson(reader);
            if (id == null) {
               throw Util.unexpectedNull("id", "id", reader);
            }
            continue;
         }
         reader.skipName();
         reader.skipValue();
      }
      reader.endObject();
      // Each required property is checked after endObject, so an absent key fails with
      // missingProperty while a present null already failed inside the loop.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      }
      long idValue = id;
      if (size == null) {
         throw Util.missingProperty("size", "size", reader);
      }
      long sizeValue = size;
      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      }
      if (flags == null) {
         throw Util.missingProperty("flags", "flags", reader);
      }
      int flagsValue = flags;
      return new Message.Attachment(idValue, sizeValue, name, flagsValue, expires);
   }

   @Override
   public final String toString() {
      return StringFormat.build(40, "GeneratedJsonAdapter(Message.Attachment)");
   }
}
