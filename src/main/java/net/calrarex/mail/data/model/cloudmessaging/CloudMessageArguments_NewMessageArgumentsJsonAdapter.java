/*
 * Converts NewMessageArguments to and from a flat JSON object with ten required keys: six strings
 * and four ints. One shared string adapter and one shared int adapter come from Moshi. Reading
 * fills a nullable local for each key, so a repeated key overwrites the earlier value, and unknown
 * keys are skipped. Once the object closes, it checks in declaration order that every key was
 * present, unboxes the ints and builds the instance. Writing emits all ten keys in the same fixed
 * order.
 */
package net.calrarex.mail.data.model.cloudmessaging;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class CloudMessageArguments_NewMessageArgumentsJsonAdapter extends JsonAdapter<CloudMessageArguments.NewMessageArguments> {
  /**
   * The index order here is the case order in fromJson, from 0 for id to 9 for revision, so
   * inserting a key shifts every later case.
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("id", "email", "sender", "sender_name", "subject", "snippet", "att",
      "iatt", "unseen", "revision");

  public final JsonAdapter<String> nullableStringAdapter;

  public final JsonAdapter<Integer> intAdapter;

  /**
   * The name given when resolving each adapter is just the first property that uses it. The string
   * adapter serves all six strings, and the int adapter serves all four counts.
   */
  public CloudMessageArguments_NewMessageArgumentsJsonAdapter(Moshi moshi) {
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "attachments");
  }

  @Override
  public CloudMessageArguments.NewMessageArguments fromJson(JsonReader reader) throws IOException {
    // Boxed so that null can mean the key has not appeared yet; a primitive could not tell a
    // missing count from zero.
    Integer attachments = null;
    Integer inlineAttachments = null;
    Integer unseen = null;
    Integer revision = null;
    reader.beginObject();
    String id = null;
    String email = null;
    String sender = null;
    String senderName = null;
    String subject = null;
    String snippet = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          id = nullableStringAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          continue;
        case 1:
          email = nullableStringAdapter.fromJson(reader);
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader);
          }
          continue;
        case 2:
          sender = nullableStringAdapter.fromJson(reader);
          if (sender == null) {
            throw Util.unexpectedNull("sender", "sender", reader);
          }
          continue;
        case 3:
          senderName = nullableStringAdapter.fromJson(reader);
          if (senderName == null) {
            // Errors carry the Java property name and the JSON key separately, here senderName and
            // sender_name.
            throw Util.unexpectedNull("senderName", "sender_name", reader);
          }
          continue;
        case 4:
          subject = nullableStringAdapter.fromJson(reader);
          if (subject == null) {
            throw Util.unexpectedNull("subject", "subject", reader);
          }
          continue;
        case 5:
          snippet = nullableStringAdapter.fromJson(reader);
          if (snippet == null) {
            throw Util.unexpectedNull("snippet", "snippet", reader);
          }
          continue;
        case 6:
          attachments = intAdapter.fromJson(reader);
          if (attachments == null) {
            throw Util.unexpectedNull("attachments", "att", reader);
          }
          continue;
        case 7:
          inlineAttachments = intAdapter.fromJson(reader);
          if (inlineAttachments == null) {
            throw Util.unexpectedNull("inlineAttachments", "iatt", reader);
          }
          continue;
        case 8:
          unseen = intAdapter.fromJson(reader);
          if (unseen == null) {
            throw Util.unexpectedNull("unseen", "unseen", reader);
          }
          continue;
        case 9:
          revision = intAdapter.fromJson(reader);
          if (revision == null) {
            throw Util.unexpectedNull("revision", "revision", reader);
          }
          continue;
        case -1:
          // Unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The missing-key checks run in declaration order, so when several keys are absent the error
    // reports the first, for example id before email.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (email == null) {
      throw Util.missingProperty("email", "email", reader);
    }
    if (sender == null) {
      throw Util.missingProperty("sender", "sender", reader);
    }
    if (senderName == null) {
      throw Util.missingProperty("senderName", "sender_name", reader);
    }
    if (subject == null) {
      throw Util.missingProperty("subject", "subject", reader);
    }
    if (snippet == null) {
      throw Util.missingProperty("snippet", "snippet", reader);
    }
    if (attachments == null) {
      throw Util.missingProperty("attachments", "att", reader);
    }
    // Unboxing comes after the null check, so a missing count raises missingProperty instead of a
    // NullPointerException.
    int attachmentsValue = attachments;
    if (inlineAttachments == null) {
      throw Util.missingProperty("inlineAttachments", "iatt", reader);
    }
    int inlineAttachmentsValue = inlineAttachments;
    if (unseen == null) {
      throw Util.missingProperty("unseen", "unseen", reader);
    }
    int unseenValue = unseen;
    if (revision == null) {
      throw Util.missingProperty("revision", "revision", reader);
    }
    int revisionValue = revision;
    return new CloudMessageArguments.NewMessageArguments(id, email, sender, senderName, subject, snippet,
        attachmentsValue, inlineAttachmentsValue, unseenValue, revisionValue);
  }

  @Override
  public void toJson(JsonWriter writer, CloudMessageArguments.NewMessageArguments value_) throws IOException {
    // Requires a non-null value; wrap the adapter in nullSafe to write JSON null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("id");
    nullableStringAdapter.toJson(writer, value_.id);
    writer.name("email");
    nullableStringAdapter.toJson(writer, value_.email);
    writer.name("sender");
    nullableStringAdapter.toJson(writer, value_.sender);
    writer.name("sender_name");
    nullableStringAdapter.toJson(writer, value_.senderName);
    writer.name("subject");
    nullableStringAdapter.toJson(writer, value_.subject);
    writer.name("snippet");
    nullableStringAdapter.toJson(writer, value_.snippet);
    // Java names are mapped back to the short wire keys att and iatt, matching what fromJson
    // reads.
    writer.name("att");
    // The int is boxed to Integer for the shared int adapter.
    intAdapter.toJson(writer, value_.attachments);
    writer.name("iatt");
    intAdapter.toJson(writer, value_.inlineAttachments);
    writer.name("unseen");
    intAdapter.toJson(writer, value_.unseen);
    writer.name("revision");
    intAdapter.toJson(writer, value_.revision);
    writer.endObject();
  }

  @Override
  public String toString() {
    // Only labels the adapter in debug output and plays no part in reading or writing.
    return StringFormat.format(63, "GeneratedJsonAdapter(CloudMessageArguments.NewMessageArguments)");
  }
}
