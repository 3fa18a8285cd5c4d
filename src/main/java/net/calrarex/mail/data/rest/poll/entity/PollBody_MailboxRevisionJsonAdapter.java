/*
 * Converts a mailbox-revision entry of a poll request, with keys token, from, limit and
 * manual_activity. fromJson reads keys in any order into locals and uses a bit mask to track
 * whether manual_activity was seen. If it was, the public four-argument constructor is called.
 * Otherwise a synthetic constructor that also takes the mask and a marker is found by reflection
 * and cached in the volatile constructor field, and the default for manual_activity comes from
 * there. token is required on both paths, while from and limit may be null or absent.
 */
package net.calrarex.mail.data.rest.poll.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class PollBody_MailboxRevisionJsonAdapter extends JsonAdapter {
   /**
    * Holds the reflected defaults constructor after the first fromJson that needs it; volatile
    * makes a value stored by one thread visible to the others.
    */
   public volatile Constructor<PollBody.MailboxRevision> constructor;
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<String> stringAdapter;

   public PollBody_MailboxRevisionJsonAdapter(Moshi moshi) {
      options = JsonReader.Options.of("token", "from", "limit", "manual_activity");
      Class<String> cls = String.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      stringAdapter = moshi.adapter(cls, noAnnotations, "token");
      longAdapter = moshi.adapter(Long.class, noAnnotations, "from");
      booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "manualActivity");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      try {
         int i;
         reader.beginObject();
         String token = null;
         Long from = null;
         Long limit = null;
         // FALSE only gives the local a non-null starting value; when manual_activity is absent it
         // is passed together with a mask that marks the parameter as not supplied.
         Boolean bool = Boolean.FALSE;
         // Mask of properties still at their defaults; -9 once manual_activity has been read.
         i = -1;
         while (reader.hasNext()) {
            switch (reader.selectName(options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  token = stringAdapter.fromJson(reader);
                  if (token == null) {
                     throw Util.unexpectedNull("token", "token", reader);
                  }
                  break;
               case 1:
                  from = longAdapter.fromJson(reader);
                  break;
               case 2:
                  limit = longAdapter.fromJson(reader);
                  break;
               case 3:
                  bool = booleanAdapter.fromJson(reader);
                  if (bool == null) {
                     throw Util.unexpectedNull("manualActivity", "manual_activity", reader);
                  }
                  // -1 has every bit set; -9 is -1 with bit 3 (value 8) cleared, and bit 3 is the
                  // fourth constructor parameter, manual_activity. Only this branch changes the
                  // mask.
                  i = -9;
                  break;
               default:
                  break;
            }
         }
         reader.endObject();
         // When manual_activity is present no parameter needs a default, so the plain constructor
         // is used and no reflection happens.
         if (i == -9) {
            if (token != null) {
               return new PollBody.MailboxRevision(token, from, limit, bool);
            }
            throw Util.missingProperty("token", "token", reader);
         }
         Constructor<PollBody.MailboxRevision> defaultsConstructor = this.constructor;
         if (defaultsConstructor == null) {
            // The parameter list is the four properties followed by the int mask and Moshi's
            // marker class; the trailing null at the call site fills the marker slot.
            defaultsConstructor = PollBody.MailboxRevision.class.getDeclaredConstructor(new Class[]{String.class, Long.class, Long.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
            this.constructor = defaultsConstructor;
         }
         if (token != null) {
            // Example: {"token":"t","from":5} leaves the mask at -1, so the call receives "t", 5,
            // null, false, -1 and null.
            return defaultsConstructor.newInstance(new Object[]{token, from, limit, bool, i, null});
         }
         throw Util.missingProperty("token", "token", reader);
      } catch (Throwable thrown) {
         // IOException from the reader and exceptions from reflection reach the caller through
         // rethrow, neither wrapped nor declared.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PollBody.MailboxRevision mailboxRevision = (PollBody.MailboxRevision) obj;
      if (mailboxRevision != null) {
         writer.beginObject();
         writer.name("token");
         stringAdapter.toJson(writer, mailboxRevision.token);
         writer.name("from");
         JsonAdapter<Long> jsonAdapter = longAdapter;
         jsonAdapter.toJson(writer, mailboxRevision.from);
         writer.name("limit");
         jsonAdapter.toJson(writer, mailboxRevision.limit);
         writer.name("manual_activity");
         // manualActivity is a primitive boolean on the model, so it is boxed for the adapter and
         // written as true or false.
         booleanAdapter.toJson(writer, Boolean.valueOf(mailboxRevision.manualActivity));
         writer.endObject();
         return;
      }
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
   }

   public final String toString() {
      return StringFormat.build(46, "GeneratedJsonAdapter(PollBody.MailboxRevision)");
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
