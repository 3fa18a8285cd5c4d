/*
 * Reads and writes MailboxDumpAttachmentFile as a JSON object with snake_case keys. fromJson walks
 * the object key by key, and the options table turns each known key into an index that selects the
 * slot to fill. After the object closes, it checks that every required primitive field was seen
 * and then calls the constructor. toJson writes all nine keys in a fixed order through the four
 * delegate adapters that the constructor obtains from Moshi.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class MailboxDumpAttachmentFileJsonAdapter extends JsonAdapter<MailboxDumpAttachmentFile> {
  /**
   * Index order here drives the switch in fromJson: id is 0 and preview_file_id is 8, so inserting
   * or reordering a name shifts every case.
   */
  public final JsonReader.Options options = JsonReader.Options.of("id",
      "account_id",
      "ref_count",
      "is_pending",
      "size",
      "name",
      "add_time",
      "used_time",
      "preview_file_id");

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Looked up for the boxed Long class, separately from longAdapter for the primitive; it serves
   * size, add_time, used_time and preview_file_id.
   */
  public final JsonAdapter<Long> nullableLongAdapter;

  public final JsonAdapter<String> stringAdapter;

  public MailboxDumpAttachmentFileJsonAdapter(Moshi moshi) {
    Set<Annotation> emptySet = Collections.emptySet();
    this.longAdapter = moshi.adapter(long.class, emptySet, "id");
    this.booleanAdapter = moshi.adapter(boolean.class, emptySet, "isPending");
    this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "size");
    this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
  }

  @Override
  public MailboxDumpAttachmentFile fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Every slot starts as null, so a key that was never seen can be told apart from any real
    // value, including 0 and false.
    Long id = null;
    Long accountId = null;
    Long refCount = null;
    Boolean isPending = null;
    Long size = null;
    String name = null;
    Long addTime = null;
    Long usedTime = null;
    Long previewFileId = null;
    // If a key repeats, each occurrence overwrites its slot, so the last value wins.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // selectName returns -1 for a key not in options; the name and its entire value, nested or
        // not, are skipped, so extra keys are ignored.
        case -1:
        reader.skipName();
        reader.skipValue();
        break;
        case 0:
        id = longAdapter.fromJson(reader);
        // A JSON null for a required field fails right here, while a key that never appears is
        // caught after the loop by missingProperty.
        if (id == null) {
          throw Util.unexpectedNull("id", "id", reader);
        }
        break;
        case 1:
        accountId = longAdapter.fromJson(reader);
        if (accountId == null) {
          throw Util.unexpectedNull("accountId", "account_id", reader);
        }
        break;
        case 2:
        refCount = longAdapter.fromJson(reader);
        if (refCount == null) {
          throw Util.unexpectedNull("refCount", "ref_count", reader);
        }
        break;
        case 3:
        isPending = booleanAdapter.fromJson(reader);
        if (isPending == null) {
          throw Util.unexpectedNull("isPending", "is_pending", reader);
        }
        break;
        case 4:
        size = nullableLongAdapter.fromJson(reader);
        break;
        case 5:
        name = stringAdapter.fromJson(reader);
        break;
        case 6:
        addTime = nullableLongAdapter.fromJson(reader);
        break;
        case 7:
        usedTime = nullableLongAdapter.fromJson(reader);
        break;
        case 8:
        previewFileId = nullableLongAdapter.fromJson(reader);
        break;
        default:
      }
    }
    reader.endObject();
    // These checks run only after endObject, so the whole object is consumed first; they run in
    // field order, so if both id and ref_count are missing the error names id.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (accountId == null) {
      throw Util.missingProperty("accountId", "account_id", reader);
    }
    if (refCount == null) {
      throw Util.missingProperty("refCount", "ref_count", reader);
    }
    if (isPending == null) {
      throw Util.missingProperty("isPending", "is_pending", reader);
    }
    return new MailboxDumpAttachmentFile(
        id,
        accountId,
        refCount,
        isPending,
        size,
        name,
        addTime,
        usedTime,
        previewFileId);
  }

  @Override
  public void toJson(JsonWriter writer, MailboxDumpAttachmentFile value__) throws IOException {
    if (value__ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // Keys are written in the same order as the options table, each followed by its value through
    // the matching delegate; whether a null boxed value appears at all depends on the writer's
    // serializeNulls setting.
    writer.name("id");
    longAdapter.toJson(writer, value__.id);
    writer.name("account_id");
    longAdapter.toJson(writer, value__.accountId);
    writer.name("ref_count");
    longAdapter.toJson(writer, value__.refCount);
    writer.name("is_pending");
    booleanAdapter.toJson(writer, value__.isPending);
    writer.name("size");
    nullableLongAdapter.toJson(writer, value__.size);
    writer.name("name");
    stringAdapter.toJson(writer, value__.name);
    writer.name("add_time");
    nullableLongAdapter.toJson(writer, value__.addTime);
    writer.name("used_time");
    nullableLongAdapter.toJson(writer, value__.usedTime);
    writer.name("preview_file_id");
    nullableLongAdapter.toJson(writer, value__.previewFileId);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "MailboxDumpAttachmentFile" + ")";
  }
}
