/*
 * Reads and writes PollEntity.PollChannels, an object holding two string-keyed maps.
 * "account_notifications" holds PollEntity.AccountNotification values and "mailbox_revisions"
 * holds PollEntity.MailboxRevision values. Both map adapters come from the Moshi instance, which
 * decodes each map value with that value type's own adapter. Account notifications may be absent
 * or null. Mailbox revisions are required, and a null value is rejected.
 */
package net.calrarex.mail.data.rest.poll.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Map;

public final class PollEntity_PollChannelsJsonAdapter extends JsonAdapter {
  /**
   * The order here fixes the case numbers: 0 for account notifications and 1 for mailbox
   * revisions.
   */
  public final JsonReader.Options options = JsonReader.Options.of("account_notifications", "mailbox_revisions");

  public final JsonAdapter<Map<String, PollEntity.AccountNotification>> accountNotificationMapAdapter;

  public final JsonAdapter<Map<String, PollEntity.MailboxRevision>> mailboxRevisionMapAdapter;

  public PollEntity_PollChannelsJsonAdapter(Moshi moshi) {
    // A parameterized Map type makes Moshi return a map adapter that decodes each value with the
    // AccountNotification adapter.
    accountNotificationMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, PollEntity.AccountNotification.class), EmptySet.INSTANCE, "accountNotificationMap");

    mailboxRevisionMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, PollEntity.MailboxRevision.class), EmptySet.INSTANCE, "mailboxRevisionMap");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Map<String, PollEntity.AccountNotification> accountNotificationMap = null;
    Map<String, PollEntity.MailboxRevision> mailboxRevisionMap = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // There is no null check here, so an absent or JSON-null member leaves this map null in
          // the result.
          accountNotificationMap = accountNotificationMapAdapter.fromJson(reader);
          break;
        case 1:
          mailboxRevisionMap = mailboxRevisionMapAdapter.fromJson(reader);
          // A JSON null fails at once, and the error names both the Java property and the JSON
          // key.
          if (mailboxRevisionMap == null) {
            throw Util.unexpectedNull("mailboxRevisionMap", "mailbox_revisions", reader);
          }
          break;
        default:
      }
    }
    reader.endObject();
    // This catches a key that never appeared. A present but null value would already have thrown
    // inside the loop.
    if (mailboxRevisionMap == null) {
      throw Util.missingProperty("mailboxRevisionMap", "mailbox_revisions", reader);
    }
    return new PollEntity.PollChannels(accountNotificationMap, mailboxRevisionMap);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    PollEntity.PollChannels channels = (PollEntity.PollChannels) value;
    if (channels == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("account_notifications");
    // accountNotifications goes to the map adapter unchanged, even when it is null.
    accountNotificationMapAdapter.toJson(writer, channels.accountNotifications);
    writer.name("mailbox_revisions");
    mailboxRevisionMapAdapter.toJson(writer, channels.mailboxRevisions);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(PollEntity.PollChannels)";
  }
}
