/*
 * Reads and writes AttachmentCloneBody.Source as a JSON object with two required keys: message_id
 * as a string and attachment_id as a long. Unknown keys are skipped. A JSON null for either key
 * fails inside the loop, and a key that never appears fails after the object closes.
 */
package net.calrarex.mail.data.rest.mail.entity.attachment;

import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;
import static kotlin.collections.SetsKt.emptySet;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class AttachmentCloneBody_SourceJsonAdapter extends JsonAdapter<AttachmentCloneBody.Source> {
  public final Options options;

  public final JsonAdapter<String> messageIdAdapter;

  public final JsonAdapter<Long> attachmentIdAdapter;

  public AttachmentCloneBody_SourceJsonAdapter(Moshi moshi) {
    this.options = Options.of("message_id", "attachment_id");

    this.messageIdAdapter = moshi.adapter(String.class, emptySet(), "messageId");

    // Built for primitive long; each decoded value is boxed into a nullable local so that absence
    // stays detectable.
    this.attachmentIdAdapter = moshi.adapter(long.class, emptySet(), "attachmentId");
  }

  @Override
  public String toString() {
    // The 48 equals the length of the literal that follows.
    return StringFormat.build(48, "GeneratedJsonAdapter(AttachmentCloneBody.Source)");
  }

  @Override
  public AttachmentCloneBody.Source fromJson(JsonReader reader) throws IOException {
    String messageId = null;
    Long attachmentId = null;
    reader.beginObject();
    // If a key is repeated in the input, its last value is kept.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
        reader.skipName();
        reader.skipValue();
        break;
        case 0:
        messageId = messageIdAdapter.fromJson(reader);
        if (messageId == null) {
          throw unexpectedNull("messageId", "message_id", reader);
        }
        break;
        case 1:
        attachmentId = attachmentIdAdapter.fromJson(reader);
        if (attachmentId == null) {
          throw unexpectedNull("attachmentId", "attachment_id", reader);
        }
        break;
        default: break;
      }
    }
    reader.endObject();
    if (messageId == null) {
      throw missingProperty("messageId", "message_id", reader);
    }

    if (attachmentId == null) {
      throw missingProperty("attachmentId", "attachment_id", reader);
    }

    // attachmentId is unboxed here; the check just above guarantees it is non-null by this point.
    return new AttachmentCloneBody.Source(
      messageId,
    attachmentId.longValue());
  }

  @Override
  public void toJson(JsonWriter writer, AttachmentCloneBody.Source value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("message_id");
    messageIdAdapter.toJson(writer, value.messageId);

    writer.name("attachment_id");
    // Keys are written in the same order the options list reads them.
    attachmentIdAdapter.toJson(writer, value.attachmentId);

    writer.endObject();
  }
}
