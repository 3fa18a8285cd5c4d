/*
 * Models message notification events that can travel through a Parcel. Each of the three nested
 * types passes its own fixed NotifyEventType up to NotifyEvent through this base constructor, and
 * each carries account, message, sender, subject and snippet fields. MessageSent and NewMessage
 * hold the same seven fields and differ only in class and event type. MessageSendCancelled adds an
 * EventReason. For every type, writeToParcel and its creator list the fields in the same order,
 * and equals and hashCode cover the same fields.
 */
package app.notify;

import app.mail.EventReason;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subtypes supply the event type; this base adds no state of its own beyond what NotifyEvent
 * keeps.
 */
public abstract class NotifyMessage extends NotifyEvent implements Parcelable {
   public NotifyMessage(NotifyEventType eventType) {
      super(eventType);
   }

   /**
    * Tagged MESSAGE_SEND_CANCELLED. It holds the same seven fields as MessageSent plus an
    * EventReason, which is parcelled after them.
    */
   public static final class MessageSendCancelled extends NotifyMessage {
      public static final Parcelable.Creator<MessageSendCancelled> CREATOR = new MessageSendCancelledCreator();
      public final long accountId;
      public final String accountEmail;
      public final long messageId;
      public final String senderEmail;
      public final String senderName;
      public final String subject;
      public final String snippet;
      /**
       * Written through its own writeToParcel and read back with EventReason.CREATOR, so it does
       * not go through the plain string or long calls used for the other fields.
       */
      public final EventReason reason;

      public MessageSendCancelled(long accountId, String accountEmail, long messageId, String senderEmail, String senderName, String subject, String snippet, EventReason reason) {
         super(NotifyEventType.MESSAGE_SEND_CANCELLED);
         this.accountId = accountId;
         this.accountEmail = accountEmail;
         this.messageId = messageId;
         this.senderEmail = senderEmail;
         this.senderName = senderName;
         this.subject = subject;
         this.snippet = snippet;
         this.reason = reason;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MessageSendCancelled)) {
            return false;
         } else if (this.accountId != ((MessageSendCancelled)other).accountId) {
            // Ids are compared as primitives and strings with Kotlin's null-safe
            // Intrinsics.areEqual, so two null strings count as equal; the first mismatch ends the
            // check.
            return false;
         } else if (!Intrinsics.areEqual(this.accountEmail, ((MessageSendCancelled)other).accountEmail)) {
            return false;
         } else if (this.messageId != ((MessageSendCancelled)other).messageId) {
            return false;
         } else if (!Intrinsics.areEqual(this.senderEmail, ((MessageSendCancelled)other).senderEmail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.senderName, ((MessageSendCancelled)other).senderName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subject, ((MessageSendCancelled)other).subject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.snippet, ((MessageSendCancelled)other).snippet)) {
            return false;
         } else {
            // reason is compared with == rather than equals, so equality depends on both objects
            // holding the same EventReason instance.
            return this.reason == ((MessageSendCancelled)other).reason;
         }
      }

      @Override
      public final int hashCode() {
         long accountIdValue = this.accountId;
         // Each long id is reduced to an int the way Long.hashCode does, by XORing the high 32
         // bits into the low 32. For accountId 5 that gives 5, which is multiplied by 31 and
         // passed to HashCombiner.combine with accountEmail and 31.
         int accountHash = HashCombiner.combine((int)(accountIdValue ^ accountIdValue >>> 32) * 31, this.accountEmail, 31);
         long messageIdValue = this.messageId;
         // The messageId's folded value is added to the running hash before the next multiply by
         // 31. For messageId 2, that adds 2.
         int senderHash = HashCombiner.combine((accountHash + (int)(messageIdValue ^ messageIdValue >>> 32)) * 31, this.senderEmail, 31);
         String name = this.senderName;
         // senderName is null-checked and contributes 0 when absent; the sum is then passed
         // through combine twice, first with subject and then with snippet.
         int contentHash = HashCombiner.combine(HashCombiner.combine((senderHash + (name == null ? 0 : name.hashCode())) * 31, this.subject, 31), this.snippet, 31);
         // reason's hash is added last without a further multiply by 31.
         return this.reason.hashCode() + contentHash;
      }

      @Override
      public final String toString() {
         return "MessageSendCancelled(accountId=" + this.accountId + ", accountEmail=" + this.accountEmail + ", messageId=" + this.messageId + ", senderEmail=" + this.senderEmail + ", senderName=" + this.senderName + ", subject=" + this.subject + ", snippet=" + this.snippet + ", reason=" + this.reason + ")";
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
         parcel.writeLong(this.accountId);
         parcel.writeString(this.accountEmail);
         parcel.writeLong(this.messageId);
         parcel.writeString(this.senderEmail);
         parcel.writeString(this.senderName);
         parcel.writeString(this.subject);
         parcel.writeString(this.snippet);
         // reason writes itself after the seven plain fields, so its data sits last in the parcel.
         // createFromParcel must therefore decode it last.
         this.reason.writeToParcel(parcel, flags);
      }

      public static final class MessageSendCancelledCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the reads follow writeToParcel exactly: a
            // long, a string, a long, four strings, then the reason through EventReason.CREATOR.
            return new MessageSendCancelled(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), EventReason.CREATOR.createFromParcel(parcel));
         }

         @Override
         public final Object[] newArray(int size) {
            return new MessageSendCancelled[size];
         }
      }
   }

   /**
    * Tagged MESSAGE_SENT. Because equals checks instanceof MessageSent, a NewMessage with
    * identical field values is never equal to it.
    */
   public static final class MessageSent extends NotifyMessage {
      public static final Parcelable.Creator<MessageSent> CREATOR = new MessageSentCreator();
      public final long accountId;
      public final String accountEmail;
      public final long messageId;
      public final String senderEmail;
      public final String senderName;
      public final String subject;
      public final String snippet;

      public MessageSent(long accountId, String accountEmail, long messageId, String senderEmail, String senderName, String subject, String snippet) {
         super(NotifyEventType.MESSAGE_SENT);
         this.accountId = accountId;
         this.accountEmail = accountEmail;
         this.messageId = messageId;
         this.senderEmail = senderEmail;
         this.senderName = senderName;
         this.subject = subject;
         this.snippet = snippet;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MessageSent)) {
            return false;
         } else if (this.accountId != ((MessageSent)other).accountId) {
            // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal and
            // otherwise calls equals.
            return false;
         } else if (!Intrinsics.areEqual(this.accountEmail, ((MessageSent)other).accountEmail)) {
            return false;
         } else if (this.messageId != ((MessageSent)other).messageId) {
            return false;
         } else if (!Intrinsics.areEqual(this.senderEmail, ((MessageSent)other).senderEmail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.senderName, ((MessageSent)other).senderName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subject, ((MessageSent)other).subject)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.snippet, ((MessageSent)other).snippet);
         }
      }

      @Override
      public final int hashCode() {
         long accountIdValue = this.accountId;
         // Follows the same hashing steps as MessageSendCancelled up to the subject, including
         // folding each long id into an int before the multiply by 31.
         int accountHash = HashCombiner.combine((int)(accountIdValue ^ accountIdValue >>> 32) * 31, this.accountEmail, 31);
         long messageIdValue = this.messageId;
         int senderHash = HashCombiner.combine((accountHash + (int)(messageIdValue ^ messageIdValue >>> 32)) * 31, this.senderEmail, 31);
         String name = this.senderName;
         // senderName adds 0 when null; subject and the running hash go through combine.
         int subjectHash = HashCombiner.combine((senderHash + (name == null ? 0 : name.hashCode())) * 31, this.subject, 31);
         // snippet's hash is added last without a multiply, so the value ends with snippet's
         // contribution.
         return this.snippet.hashCode() + subjectHash;
      }

      @Override
      public final String toString() {
         // The builder, the snippet and the closing parenthesis are handed together to
         // ArgumentAppender.appendLast, which produces the final string.
         return ArgumentAppender.appendLast(new StringBuilder("MessageSent(accountId=").append(this.accountId).append(", accountEmail=").append(this.accountEmail)
                 .append(", messageId=").append(this.messageId).append(", senderEmail=").append(this.senderEmail).append(", senderName=")
                 .append(this.senderName).append(", subject=").append(this.subject).append(", snippet="), this.snippet, ")");
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
         parcel.writeLong(this.accountId);
         parcel.writeString(this.accountEmail);
         parcel.writeLong(this.messageId);
         parcel.writeString(this.senderEmail);
         parcel.writeString(this.senderName);
         parcel.writeString(this.subject);
         // snippet is the last value written, and MessageSentCreator reads it last.
         parcel.writeString(this.snippet);
      }

      public static final class MessageSentCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            // Reads run left to right in the write order: a long, a string, a long, then four
            // strings. A change to one side must be repeated on the other.
            return new MessageSent(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         }

         @Override
         public final Object[] newArray(int size) {
            return new MessageSent[size];
         }
      }
   }

   /**
    * Tagged NEW_MESSAGE. Its parcel layout is the same as MessageSent's, so the type that gets
    * rebuilt depends only on which CREATOR reads the parcel.
    */
   public static final class NewMessage extends NotifyMessage {
      public static final Parcelable.Creator<NewMessage> CREATOR = new NewMessageCreator();
      public final long accountId;
      public final String accountEmail;
      public final long messageId;
      public final String senderEmail;
      public final String senderName;
      public final String subject;
      public final String snippet;

      public NewMessage(long accountId, String accountEmail, long messageId, String senderEmail, String senderName, String subject, String snippet) {
         super(NotifyEventType.NEW_MESSAGE);
         this.accountId = accountId;
         this.accountEmail = accountEmail;
         this.messageId = messageId;
         this.senderEmail = senderEmail;
         this.senderName = senderName;
         this.subject = subject;
         this.snippet = snippet;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof NewMessage)) {
            return false;
         } else if (this.accountId != ((NewMessage)other).accountId) {
            // accountEmail is compared with the null-safe Intrinsics.areEqual after the cheaper
            // primitive accountId check.
            return false;
         } else if (!Intrinsics.areEqual(this.accountEmail, ((NewMessage)other).accountEmail)) {
            return false;
         } else if (this.messageId != ((NewMessage)other).messageId) {
            return false;
         } else if (!Intrinsics.areEqual(this.senderEmail, ((NewMessage)other).senderEmail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.senderName, ((NewMessage)other).senderName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subject, ((NewMessage)other).subject)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.snippet, ((NewMessage)other).snippet);
         }
      }

      @Override
      public final int hashCode() {
         long accountIdValue = this.accountId;
         int accountHash = HashCombiner.combine((int)(accountIdValue ^ accountIdValue >>> 32) * 31, this.accountEmail, 31);
         long messageIdValue = this.messageId;
         // messageId is folded into an int and added to the running hash, then the sum is
         // multiplied by 31 and passed to combine with senderEmail.
         int senderHash = HashCombiner.combine((accountHash + (int)(messageIdValue ^ messageIdValue >>> 32)) * 31, this.senderEmail, 31);
         String name = this.senderName;
         // A null senderName contributes 0; this keeps hashCode in step with equals, which already
         // treats two null names as equal.
         int subjectHash = HashCombiner.combine((senderHash + (name == null ? 0 : name.hashCode())) * 31, this.subject, 31);
         // snippet's hash is added last without a multiply, mirroring MessageSent.
         return this.snippet.hashCode() + subjectHash;
      }

      @Override
      public final String toString() {
         return ArgumentAppender.appendLast(new StringBuilder("NewMessage(accountId=").append(this.accountId).append(", accountEmail=").append(this.accountEmail)
                 .append(", messageId=").append(this.messageId).append(", senderEmail=").append(this.senderEmail).append(", senderName=")
                 .append(this.senderName).append(", subject=").append(this.subject).append(", snippet="), this.snippet, ")");
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
         parcel.writeLong(this.accountId);
         parcel.writeString(this.accountEmail);
         parcel.writeLong(this.messageId);
         parcel.writeString(this.senderEmail);
         parcel.writeString(this.senderName);
         parcel.writeString(this.subject);
         // snippet is written last and read last by NewMessageCreator.
         parcel.writeString(this.snippet);
      }

      public static final class NewMessageCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so each read matches its write: accountId,
            // accountEmail, messageId, senderEmail, senderName, subject, snippet.
            return new NewMessage(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         }

         @Override
         public final Object[] newArray(int size) {
            // The Parcelable framework calls this to get a typed array sized for a batch of
            // NewMessage values.
            return new NewMessage[size];
         }
      }
   }
}
