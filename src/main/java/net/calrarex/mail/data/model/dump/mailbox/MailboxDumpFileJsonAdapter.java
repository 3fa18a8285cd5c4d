/*
 * Turns a JSON object into a MailboxDumpFile and back. It matches the four keys against a fixed
 * options table and hands each value to a shared long or boolean adapter obtained from Moshi.
 * Reading rejects a key given as null and, after the object ends, a key that never appeared, so
 * the constructor only ever gets complete data. Writing emits the keys in the same order as the
 * table.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class MailboxDumpFileJsonAdapter extends JsonAdapter {
   /**
    * The position of each name here is the index that selectName returns and that fromJson
    * switches on.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;

   public MailboxDumpFileJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "account_id", "ref_count", "is_pending");
      // One long adapter serves id, account_id and ref_count alike.
      JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
      this.longAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isPending");
      this.booleanAdapter = adapter;
   }

   @Override
   public final Object fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      // Boxed locals start as null so that a key which never appeared can be told apart from one
      // that was read.
      Long id = null;
      Long accountId = null;
      Long refCount = null;
      Boolean isPending = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
         // A name not in the options table is consumed along with its whole value, nested objects
         // included, so unknown keys are ignored.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // If a key repeats, the later value overwrites the earlier one.
            id = this.longAdapter.fromJson(reader);
            if (id == null) {
               throw Util.unexpectedNull("id", "id", reader);
            }
            break;
         case 1:
            accountId = this.longAdapter.fromJson(reader);
            if (accountId == null) {
               throw Util.unexpectedNull("accountId", "account_id", reader);
            }
            break;
         case 2:
            refCount = this.longAdapter.fromJson(reader);
            if (refCount == null) {
               throw Util.unexpectedNull("refCount", "ref_count", reader);
            }
            break;
         case 3:
            isPending = this.booleanAdapter.fromJson(reader);
            if (isPending == null) {
               throw Util.unexpectedNull("isPending", "is_pending", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // These checks run only after endObject, so a missing key is reported once the whole object
      // has been read. They follow table order, so with several keys missing the first one
      // reported is id.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      }

      long idValue = id;
      if (accountId == null) {
         throw Util.missingProperty("accountId", "account_id", reader);
      }

      long accountIdValue = accountId;
      if (refCount == null) {
         throw Util.missingProperty("refCount", "ref_count", reader);
      }

      long refCountValue = refCount;
      if (isPending == null) {
         throw Util.missingProperty("isPending", "is_pending", reader);
      }

      boolean isPendingValue = isPending;
      return new MailboxDumpFile(idValue, accountIdValue, refCountValue, isPendingValue);
   }

   @Override
   public final void toJson(final JsonWriter writer, final Object value) throws IOException {
      MailboxDumpFile file = (MailboxDumpFile) value;
      // A null value cannot be written directly; the message points callers to nullSafe() for that
      // case.
      if (file == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, file.id);
         writer.name("account_id");
         this.longAdapter.toJson(writer, file.accountId);
         writer.name("ref_count");
         this.longAdapter.toJson(writer, file.refCount);
         writer.name("is_pending");
         this.booleanAdapter.toJson(writer, file.isPending);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // The first argument equals the character count of the label, 37.
      return StringFormat.build(37, "GeneratedJsonAdapter(MailboxDumpFile)");
   }
}
