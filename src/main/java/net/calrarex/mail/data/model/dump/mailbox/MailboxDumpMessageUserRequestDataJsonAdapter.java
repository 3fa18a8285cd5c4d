/*
 * Converts MailboxDumpMessageUserRequestData to and from JSON, parsing the nested maps with map
 * adapters that Moshi builds from runtime parameterized types. Reading checks no key for null or
 * presence, so any field of the result may be null. Only malformed JSON or a value of the wrong
 * type ends parsing with an error. Writing emits the five keys in table order.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Map;

public final class MailboxDumpMessageUserRequestDataJsonAdapter extends JsonAdapter {
   /**
    * Positions in this table are the indexes selectName returns and the switch cases in fromJson
    * assume.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Map<Long, MailboxDumpMessageDynamicData>> mapDynamicAdapter;
   /**
    * Used for both message_content_ids and thread_message_counts, which share the Long-to-Long
    * type.
    */
   public final JsonAdapter<Map<Long, Long>> mapLongAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Map<Long, Map<Long, Integer>>> nestedMapAdapter;

   public MailboxDumpMessageUserRequestDataJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("message_dynamic_datas", "message_content_ids", "thread_message_counts", "to_folder_name", "message_regular_attachment_categories");
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(Map.class, Long.class, MailboxDumpMessageDynamicData.class), EmptySet.INSTANCE, "messageDynamicDataMap");
      this.mapDynamicAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(Map.class, Long.class, Long.class), EmptySet.INSTANCE, "messageContentIdMap");
      this.mapLongAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "toFolderName");
      this.stringAdapter = adapter;
      // The value type is itself a parameterized Map, so the inner type is built first and nested
      // inside the outer one.
      adapter = moshi.adapter(Types.newParameterizedType(Map.class, Long.class, Types.newParameterizedType(Map.class, Long.class, Integer.class)), EmptySet.INSTANCE, "messageRegularAttachmentCategoryMap");
      this.nestedMapAdapter = adapter;
   }

   @Override
   public final Object fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      Map<Long, MailboxDumpMessageDynamicData> dynamicDataMap = null;
      Map<Long, Long> contentIdMap = null;
      Map<Long, Long> threadMessageCountMap = null;
      String folderName = null;
      Map<Long, Map<Long, Integer>> attachmentCategoryMap = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
         // Unknown names are skipped together with their values, so extra keys do not break
         // reading.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // Whatever the map adapter returns is kept as is, null included; no key here is
            // checked.
            dynamicDataMap = this.mapDynamicAdapter.fromJson(reader);
            break;
         case 1:
            contentIdMap = this.mapLongAdapter.fromJson(reader);
            break;
         case 2:
            threadMessageCountMap = this.mapLongAdapter.fromJson(reader);
            break;
         case 3:
            folderName = this.stringAdapter.fromJson(reader);
            break;
         case 4:
            attachmentCategoryMap = this.nestedMapAdapter.fromJson(reader);
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // A repeated key keeps only its last value, and keys never seen reach the constructor as
      // null.
      return new MailboxDumpMessageUserRequestData(dynamicDataMap, contentIdMap, threadMessageCountMap, folderName, attachmentCategoryMap);
   }

   @Override
   public final void toJson(final JsonWriter writer, final Object value) throws IOException {
      MailboxDumpMessageUserRequestData data = (MailboxDumpMessageUserRequestData) value;
      // A null model cannot be written directly; null fields inside a non-null model are handed on
      // to the field adapters.
      if (data == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("message_dynamic_datas");
         this.mapDynamicAdapter.toJson(writer, data.messageDynamicDataMap);
         writer.name("message_content_ids");
         this.mapLongAdapter.toJson(writer, data.messageContentIdMap);
         writer.name("thread_message_counts");
         this.mapLongAdapter.toJson(writer, data.threadIdMessageCountMap);
         writer.name("to_folder_name");
         this.stringAdapter.toJson(writer, data.toFolderName);
         writer.name("message_regular_attachment_categories");
         this.nestedMapAdapter.toJson(writer, data.messageRegularAttachmentCategoryMap);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // The first argument equals the character count of the label, 55.
      return StringFormat.build(55, "GeneratedJsonAdapter(MailboxDumpMessageUserRequestData)");
   }
}
