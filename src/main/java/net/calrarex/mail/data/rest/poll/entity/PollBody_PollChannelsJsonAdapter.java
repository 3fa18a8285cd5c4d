/*
 * Converts the channels object of a poll request, which holds string-keyed maps of
 * account-notification entries and of mailbox-revision entries. Each map is decoded by a Moshi map
 * adapter built from a parameterized type, so every value goes through the adapter for its entry
 * type. mailbox_revisions is required. account_notifications is optional, and when it is missing
 * the object is built through a reflected synthetic constructor with a default mask, cached in the
 * volatile constructor field.
 */
package net.calrarex.mail.data.rest.poll.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

public final class PollBody_PollChannelsJsonAdapter extends JsonAdapter {
   public volatile Constructor<PollBody.PollChannels> constructor;
   public final JsonReader.Options options;
   public final JsonAdapter<Map<String, PollBody.AccountNotification>> accountNotificationMapAdapter;
   public final JsonAdapter<Map<String, PollBody.MailboxRevision>> mailboxRevisionMapAdapter;

   public PollBody_PollChannelsJsonAdapter(Moshi moshi) {
      options = JsonReader.Options.of("account_notifications", "mailbox_revisions");
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // Types.newParameterizedType builds the runtime type Map<String, AccountNotification> that
      // Moshi needs to pick a map adapter, because a Class literal cannot carry type arguments.
      accountNotificationMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, PollBody.AccountNotification.class), noAnnotations, "accountNotificationMap");
      mailboxRevisionMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, PollBody.MailboxRevision.class), noAnnotations, "mailboxRevisionMap");
   }

   public final Object fromJson(JsonReader reader) {
      try {
         int i;
         reader.beginObject();
         // map holds account_notifications and map2 holds mailbox_revisions.
         Map map = null;
         Map map2 = null;
         // Mask of properties still at their defaults; -2 once account_notifications has been read.
         i = -1;
         while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (selectName != -1) {
               if (selectName == 0) {
                  map = accountNotificationMapAdapter.fromJson(reader);
                  if (map == null) {
                     throw Util.unexpectedNull("accountNotificationMap", "account_notifications", reader);
                  }
                  // -2 is -1 with bit 0 cleared, which marks the first constructor parameter as
                  // supplied; only this branch changes the mask.
                  i = -2;
               } else if (selectName == 1) {
                  // An explicit null fails here, but a missing mailbox_revisions is detected only
                  // after endObject.
                  map2 = mailboxRevisionMapAdapter.fromJson(reader);
                  if (map2 == null) {
                     throw Util.unexpectedNull("mailboxRevisionMap", "mailbox_revisions", reader);
                  }
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }
         reader.endObject();
         // Both paths check map2 before constructing, so the input {} ends in missingProperty for
         // mailbox_revisions and returns no object.
         if (i == -2) {
            if (map2 != null) {
               return new PollBody.PollChannels(map, map2);
            }
            throw Util.missingProperty("mailboxRevisionMap", "mailbox_revisions", reader);
         }
         Constructor<PollBody.PollChannels> defaultsConstructor = this.constructor;
         if (defaultsConstructor == null) {
            defaultsConstructor = PollBody.PollChannels.class.getDeclaredConstructor(new Class[]{Map.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
            this.constructor = defaultsConstructor;
         }
         if (map2 != null) {
            // Example: {"mailbox_revisions":{}} keeps the mask at -1 and map null, so the defaults
            // constructor receives null, an empty map, -1 and the null marker, and fills in the
            // account-notification default itself.
            return defaultsConstructor.newInstance(new Object[]{map, map2, Integer.valueOf(i), null});
         }
         throw Util.missingProperty("mailboxRevisionMap", "mailbox_revisions", reader);
      } catch (Throwable thrown) {
         // Exceptions from the reader or from reflection pass through rethrow unwrapped.
         throw rethrow(thrown);
      }
   }

   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PollBody.PollChannels pollChannels = (PollBody.PollChannels) obj;
      if (pollChannels != null) {
         writer.beginObject();
         writer.name("account_notifications");
         // Both maps are written under their JSON names in a fixed order, account_notifications
         // first.
         accountNotificationMapAdapter.toJson(writer, pollChannels.getAccountNotificationMap());
         writer.name("mailbox_revisions");
         mailboxRevisionMapAdapter.toJson(writer, pollChannels.getMailboxRevisionMap());
         writer.endObject();
         return;
      }
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
   }

   public final String toString() {
      return StringFormat.build(43, "GeneratedJsonAdapter(PollBody.PollChannels)");
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
