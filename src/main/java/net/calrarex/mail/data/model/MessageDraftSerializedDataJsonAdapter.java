/*
 * Converts MessageDraftSerializedData to and from a seven-member JSON object using Moshi. The
 * constructor resolves one delegate adapter per value type, and both directions reuse these
 * delegates. One String adapter serves subject and htmlBody, one List<MessageAddress> adapter
 * serves the four address lists, and one Map<Long, Attachment> adapter serves attachmentMap.
 * Reading accepts members in any order but needs all seven present and non-null before it builds
 * the object. Writing always emits them in one fixed order.
 */
package net.calrarex.mail.data.model;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageDraftSerializedDataJsonAdapter extends JsonAdapter {
  public final JsonAdapter<List<MessageAddress>> listAdapter;

  public final JsonAdapter<Map<Long, Attachment>> mapAdapter;

  /**
   * The array position of each name is the case number fromJson switches on, so subject is 0 and
   * attachmentMap is 6. Reordering the array without renumbering the cases would store values in
   * the wrong fields.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public MessageDraftSerializedDataJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of(new String[] { "subject", "htmlBody", "fromList", "toList", "ccList", "bccList", "attachmentMap" });
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subject");
    // This one adapter is built once and decodes and encodes all four address lists.
    this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, MessageAddress.class), EmptySet.INSTANCE, "fromList");
    this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, Long.class, Attachment.class), EmptySet.INSTANCE, "attachmentMap");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String subject = null;
    String htmlBody = null;
    List<MessageAddress> fromList = null;
    List<MessageAddress> toList = null;
    List<MessageAddress> ccList = null;
    List<MessageAddress> bccList = null;
    Map<Long, Attachment> attachmentMap = null;
    // One name is handled per pass, so a name that appears twice keeps its later value.
    while (reader.hasNext()) {
      // Moshi returns the name's index in options, or -1 when the name is not listed there.
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // An explicit JSON null fails here, which is reported apart from a member that is
          // missing altogether (checked after the loop).
          subject = this.stringAdapter.fromJson(reader);
          if (subject == null)
            throw Util.unexpectedNull("subject", "subject", reader); 
          break;
        case 1:
          htmlBody = this.stringAdapter.fromJson(reader);
          if (htmlBody == null)
            throw Util.unexpectedNull("htmlBody", "htmlBody", reader); 
          break;
        case 2:
          fromList = this.listAdapter.fromJson(reader);
          if (fromList == null)
            throw Util.unexpectedNull("fromList", "fromList", reader); 
          break;
        case 3:
          toList = this.listAdapter.fromJson(reader);
          if (toList == null)
            throw Util.unexpectedNull("toList", "toList", reader); 
          break;
        case 4:
          ccList = this.listAdapter.fromJson(reader);
          if (ccList == null)
            throw Util.unexpectedNull("ccList", "ccList", reader); 
          break;
        case 5:
          bccList = this.listAdapter.fromJson(reader);
          if (bccList == null)
            throw Util.unexpectedNull("bccList", "bccList", reader); 
          break;
        case 6:
          attachmentMap = this.mapAdapter.fromJson(reader);
          if (attachmentMap == null)
            throw Util.unexpectedNull("attachmentMap", "attachmentMap", reader); 
          break;
        default:
          break;
      } 
    } 
    reader.endObject();
    // The locals start as null, so a null here means the member never appeared. For example, an
    // object holding only subject and htmlBody fails at fromList.
    if (subject == null)
      throw Util.missingProperty("subject", "subject", reader); 
    if (htmlBody == null)
      throw Util.missingProperty("htmlBody", "htmlBody", reader); 
    if (fromList == null)
      throw Util.missingProperty("fromList", "fromList", reader); 
    if (toList == null)
      throw Util.missingProperty("toList", "toList", reader); 
    if (ccList == null)
      throw Util.missingProperty("ccList", "ccList", reader); 
    if (bccList == null)
      throw Util.missingProperty("bccList", "bccList", reader); 
    if (attachmentMap == null)
      throw Util.missingProperty("attachmentMap", "attachmentMap", reader); 
    return new MessageDraftSerializedData(subject, htmlBody, fromList, toList, ccList, bccList, attachmentMap);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    // The raw JsonAdapter supertype passes an Object. Any other type fails the cast, and null
    // passes the cast but is stopped by the next line.
    MessageDraftSerializedData data = (MessageDraftSerializedData) value;
    Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Members are written in the same order as options, although fromJson accepts any order.
    writer.name("subject");
    this.stringAdapter.toJson(writer, data.subject);
    writer.name("htmlBody");
    this.stringAdapter.toJson(writer, data.htmlBody);
    writer.name("fromList");
    this.listAdapter.toJson(writer, data.fromList);
    writer.name("toList");
    this.listAdapter.toJson(writer, data.toList);
    writer.name("ccList");
    this.listAdapter.toJson(writer, data.ccList);
    writer.name("bccList");
    this.listAdapter.toJson(writer, data.bccList);
    writer.name("attachmentMap");
    this.mapAdapter.toJson(writer, data.attachmentMap);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 48 is the character count of the literal.
    return StringFormat.build(48, "GeneratedJsonAdapter(MessageDraftSerializedData)");
  }
}
