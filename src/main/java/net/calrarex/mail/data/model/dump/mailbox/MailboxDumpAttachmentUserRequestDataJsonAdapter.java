/*
 * Reads and writes MailboxDumpAttachmentUserRequestData as a JSON object. fromJson matches each
 * key through the options table, fills whichever of the four slots it names and skips any other
 * key. Because every field is optional, nothing is checked after the object closes, and absent
 * keys stay null. toJson writes all four keys in table order through three delegate adapters from
 * Moshi; the nested message data uses whatever adapter Moshi supplies for
 * MailboxDumpMessageDynamicData.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class MailboxDumpAttachmentUserRequestDataJsonAdapter extends JsonAdapter<MailboxDumpAttachmentUserRequestData> {
  public final JsonReader.Options options = JsonReader.Options.of("message_dynamic_data",
      "thread_message_count",
      "preview_file_id",
      "discard_reason");

  public final JsonAdapter<MailboxDumpMessageDynamicData> messageDynamicDataAdapter;

  /**
   * This one Long adapter reads and writes both thread_message_count and preview_file_id.
   */
  public final JsonAdapter<Long> threadMessageCountAdapter;

  public final JsonAdapter<String> discardReasonAdapter;

  public MailboxDumpAttachmentUserRequestDataJsonAdapter(Moshi moshi) {
    Set<Annotation> emptySet = Collections.emptySet();
    this.messageDynamicDataAdapter = moshi.adapter(MailboxDumpMessageDynamicData.class, emptySet, "messageDynamicData");
    this.threadMessageCountAdapter = moshi.adapter(Long.class, emptySet, "threadMessageCount");
    this.discardReasonAdapter = moshi.adapter(String.class, emptySet, "discardReason");
  }

  @Override
  public MailboxDumpAttachmentUserRequestData fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    MailboxDumpMessageDynamicData messageDynamicData = null;
    Long threadMessageCount = null;
    Long previewFileId = null;
    String discardReason = null;
    // A repeated key overwrites the earlier value, so the last one wins; an empty object {} yields
    // an instance with all four fields null.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // selectName returns -1 for a key not in options; its name and whole value are skipped, so
        // extra keys never cause an error.
        case -1:
        reader.skipName();
        reader.skipValue();
        break;
        case 0:
        messageDynamicData = messageDynamicDataAdapter.fromJson(reader);
        break;
        case 1:
        threadMessageCount = threadMessageCountAdapter.fromJson(reader);
        break;
        case 2:
        previewFileId = threadMessageCountAdapter.fromJson(reader);
        break;
        case 3:
        discardReason = discardReasonAdapter.fromJson(reader);
        break;
        default:
      }
    }
    reader.endObject();
    return new MailboxDumpAttachmentUserRequestData(
        messageDynamicData,
        threadMessageCount,
        previewFileId,
        discardReason);
  }

  @Override
  public void toJson(JsonWriter writer, MailboxDumpAttachmentUserRequestData value__) throws IOException {
    // A null instance cannot be written as an object and is rejected before anything is emitted.
    if (value__ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("message_dynamic_data");
    messageDynamicDataAdapter.toJson(writer, value__.messageDynamicData);
    writer.name("thread_message_count");
    threadMessageCountAdapter.toJson(writer, value__.threadMessageCount);
    writer.name("preview_file_id");
    threadMessageCountAdapter.toJson(writer, value__.previewFileId);
    writer.name("discard_reason");
    discardReasonAdapter.toJson(writer, value__.discardReason);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "MailboxDumpAttachmentUserRequestData" + ")";
  }
}
