/*
 * Reads and writes the top-level mailbox dump object: a build number, an account id, a
 * synchronized revision, a list of user requests and a user-request entities object. Each JSON key
 * selects one of four adapters from Moshi, and parsing descends into the adapters of the nested
 * types for the list and the entities values. A JSON null for any key throws at once, and a
 * missing key throws after the object closes. As a result, a MailboxDump is built only with all
 * five values set.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class MailboxDumpJsonAdapter extends JsonAdapter {
   /**
    * The position of each key here is the index selectName returns, which the case labels in
    * fromJson rely on; reordering the names requires reordering the cases.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;
   /**
    * Shared by account_id and synchronized_revision, both read and written as longs.
    */
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<List<MailboxDumpUserRequest>> userRequestListAdapter;
   public final JsonAdapter<MailboxDumpUserRequestEntities> userRequestEntitiesAdapter;

   public MailboxDumpJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("application_build_number", "account_id", "synchronized_revision", "user_requests", "user_request_entities");
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "applicationBuildNumber");
      this.intAdapter = adapter;
      adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "accountId");
      this.longAdapter = adapter;
      // The list type is built at runtime with Types.newParameterizedType so Moshi can resolve an
      // adapter for MailboxDumpUserRequest elements.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, MailboxDumpUserRequest.class), EmptySet.INSTANCE, "userRequestList");
      this.userRequestListAdapter = adapter;
      adapter = moshi.adapter(MailboxDumpUserRequestEntities.class, EmptySet.INSTANCE, "userRequestEntities");
      this.userRequestEntitiesAdapter = adapter;
   }

   @Override
   public final Object fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      Integer applicationBuildNumber = null;
      Long accountId = null;
      Long synchronizedRevision = null;
      List<MailboxDumpUserRequest> userRequestList = null;
      MailboxDumpUserRequestEntities userRequestEntities = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
         // For an unknown key, both the name and its value, however deeply nested, are skipped.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            applicationBuildNumber = this.intAdapter.fromJson(reader);
            if (applicationBuildNumber == null) {
               throw Util.unexpectedNull("applicationBuildNumber", "application_build_number", reader);
            }
            break;
         case 1:
            accountId = this.longAdapter.fromJson(reader);
            if (accountId == null) {
               throw Util.unexpectedNull("accountId", "account_id", reader);
            }
            break;
         case 2:
            synchronizedRevision = this.longAdapter.fromJson(reader);
            if (synchronizedRevision == null) {
               throw Util.unexpectedNull("synchronizedRevision", "synchronized_revision", reader);
            }
            break;
         case 3:
            // Only a null list is rejected; an empty JSON array yields an empty list and passes.
            userRequestList = this.userRequestListAdapter.fromJson(reader);
            if (userRequestList == null) {
               throw Util.unexpectedNull("userRequestList", "user_requests", reader);
            }
            break;
         case 4:
            userRequestEntities = this.userRequestEntitiesAdapter.fromJson(reader);
            if (userRequestEntities == null) {
               throw Util.unexpectedNull("userRequestEntities", "user_request_entities", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Checked in the same order as the table, so the first missing key in that order is the one
      // reported.
      if (applicationBuildNumber == null) {
         throw Util.missingProperty("applicationBuildNumber", "application_build_number", reader);
      }

      int buildNumberValue = applicationBuildNumber;
      if (accountId == null) {
         throw Util.missingProperty("accountId", "account_id", reader);
      }

      long accountIdValue = accountId;
      if (synchronizedRevision == null) {
         throw Util.missingProperty("synchronizedRevision", "synchronized_revision", reader);
      }

      long revisionValue = synchronizedRevision;
      // The list and entities need no unboxing, so they go to the constructor as read.
      if (userRequestList == null) {
         throw Util.missingProperty("userRequestList", "user_requests", reader);
      }

      if (userRequestEntities == null) {
         throw Util.missingProperty("userRequestEntities", "user_request_entities", reader);
      }

      return new MailboxDump(buildNumberValue, accountIdValue, revisionValue, userRequestList, userRequestEntities);
   }

   @Override
   public final void toJson(final JsonWriter writer, final Object value) throws IOException {
      // A null value passes the cast and reaches the explicit throw below.
      MailboxDump dump = (MailboxDump) value;
      if (dump == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in table order, and the nested values are delegated to the list and
         // entities adapters.
         writer.beginObject();
         writer.name("application_build_number");
         this.intAdapter.toJson(writer, dump.applicationBuildNumber);
         writer.name("account_id");
         this.longAdapter.toJson(writer, dump.accountId);
         writer.name("synchronized_revision");
         this.longAdapter.toJson(writer, dump.synchronizedRevision);
         writer.name("user_requests");
         this.userRequestListAdapter.toJson(writer, dump.userRequests);
         writer.name("user_request_entities");
         this.userRequestEntitiesAdapter.toJson(writer, dump.userRequestEntities);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // The first argument equals the character count of the label, 33.
      return StringFormat.build(33, "GeneratedJsonAdapter(MailboxDump)");
   }
}
