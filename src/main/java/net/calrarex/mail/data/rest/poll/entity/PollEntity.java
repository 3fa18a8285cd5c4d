/*
 * Models a poll response: a channels object holding a map of account notifications and a map of
 * mailbox revisions, each keyed by string. Each account notification carries an optional error and
 * version, and each mailbox revision carries an optional error and a list of RevisionDiff entries.
 * All four classes are immutable value holders with field-wise equals through the null-tolerant
 * Intrinsics.areEqual, a matching hashCode and a toString. They are marked for Moshi adapter
 * generation, and their @Json names give the wire keys.
 */
package net.calrarex.mail.data.rest.poll.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiff;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PollEntity {
   /**
    * hashCode hashes channels directly, so it is treated as non-null; the adapter rejects a
    * missing or null channels key.
    */
   public final PollChannels channels;

   @JsonClass(generateAdapter = true)
   public static final class AccountNotification {
      public final String error;
      public final Integer version;

      public AccountNotification(@Json(name = "error") String str, @Json(name = "version") Integer num) {
         this.error = str;
         this.version = num;
      }

      /**
       * copy takes every value as an argument, so a caller passes the current value of any field
       * it wants to keep.
       */
      public final AccountNotification copy(@Json(name = "error") String str, @Json(name = "version") Integer num) {
         return new AccountNotification(str, num);
      }

      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof AccountNotification)) {
            return false;
         }
         AccountNotification accountNotification = (AccountNotification) obj;
         return Intrinsics.areEqual(this.error, accountNotification.error) && Intrinsics.areEqual(this.version, accountNotification.version);
      }

      public int hashCode() {
         String str = this.error;
         int i = 0;
         // Each null field counts as 0, so hash = 31 * hash(error) + hash(version); for error null
         // and version 2 that is 0 + 2 = 2, because Integer.hashCode of 2 is 2.
         int hashCode = (str == null ? 0 : str.hashCode()) * 31;
         Integer num = this.version;
         if (num != null) {
            i = num.hashCode();
         }
         return hashCode + i;
      }

      public String toString() {
         return "AccountNotification(error=" + this.error + ", version=" + this.version + ')';
      }
   }

   @JsonClass(generateAdapter = true)
   public static final class MailboxRevision {
      public final String error;
      public final List<RevisionDiff> diff;

      public MailboxRevision(@Json(name = "error") String str, @Json(name = "diff") List<RevisionDiff> list) {
         this.error = str;
         this.diff = list;
      }

      public final MailboxRevision copy(@Json(name = "error") String str, @Json(name = "diff") List<RevisionDiff> list) {
         return new MailboxRevision(str, list);
      }

      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof MailboxRevision)) {
            return false;
         }
         MailboxRevision mailboxRevision = (MailboxRevision) obj;
         // diff is compared by List equality, so two revisions with equal elements in the same
         // order are equal.
         return Intrinsics.areEqual(this.error, mailboxRevision.error) && Intrinsics.areEqual(this.diff, mailboxRevision.diff);
      }

      public int hashCode() {
         String str = this.error;
         int i = 0;
         int hashCode = (str == null ? 0 : str.hashCode()) * 31;
         List<RevisionDiff> list = this.diff;
         if (list != null) {
            i = list.hashCode();
         }
         return hashCode + i;
      }

      public String toString() {
         // The label "diffList" is not the field name diff, so log output shows a different name
         // than the code uses.
         return "MailboxRevision(error=" + this.error + ", diffList=" + this.diff + ')';
      }
   }

   @JsonClass(generateAdapter = true)
   public static final class PollChannels {
      public final Map<String, AccountNotification> accountNotifications;
      public final Map<String, MailboxRevision> mailboxRevisions;

      public PollChannels(@Json(name = "account_notifications") Map<String, AccountNotification> map, @Json(name = "mailbox_revisions") Map<String, MailboxRevision> map2) {
         this.accountNotifications = map;
         this.mailboxRevisions = map2;
      }

      public final PollChannels copy(@Json(name = "account_notifications") Map<String, AccountNotification> map, @Json(name = "mailbox_revisions") Map<String, MailboxRevision> map2) {
         return new PollChannels(map, map2);
      }

      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof PollChannels)) {
            return false;
         }
         PollChannels pollChannels = (PollChannels) obj;
         return Intrinsics.areEqual(this.accountNotifications, pollChannels.accountNotifications) && Intrinsics.areEqual(this.mailboxRevisions, pollChannels.mailboxRevisions);
      }

      public int hashCode() {
         Map<String, AccountNotification> map = this.accountNotifications;
         // accountNotifications may be null and then counts as 0, while mailboxRevisions is hashed
         // directly and so is treated as non-null.
         int hashCode = (map == null ? 0 : map.hashCode()) * 31;
         return this.mailboxRevisions.hashCode() + hashCode;
      }

      public String toString() {
         // The labels here are accountNotificationMap and mailboxRevisionMap, not the field names.
         return "PollChannels(accountNotificationMap=" + this.accountNotifications + ", mailboxRevisionMap=" + this.mailboxRevisions + ')';
      }
   }

   public PollEntity(@Json(name = "channels") PollChannels pollChannels) {
      this.channels = pollChannels;
   }

   public final PollEntity copy(@Json(name = "channels") PollChannels pollChannels) {
      return new PollEntity(pollChannels);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof PollEntity)) {
         return false;
      }
      return Intrinsics.areEqual(this.channels, ((PollEntity) obj).channels);
   }

   public int hashCode() {
      return this.channels.hashCode();
   }

   public String toString() {
      return "PollEntity(pollChannels=" + this.channels + ')';
   }
}
