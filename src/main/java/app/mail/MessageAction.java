/*
 * Describes the mail actions that can be handed to another component through a Parcel: writing a
 * new message, replying to one, or forwarding one. The sealed base only carries an account id.
 * Each subclass also stores that id in its own field, passes the same value to the base
 * constructor and returns its own copy from getAccountId, so both always agree. Every subclass has
 * its own CREATOR that reads fields in exactly the order its writeToParcel writes them, and
 * value-based equals and hashCode over its own fields. Nullable lists are framed by a leading int
 * that is 0 for null and nonzero otherwise.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import text.ToStringHelper;
import format.BooleanToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import app.attachment4.ParcelListUtils;
import mail.imn.config.ParcelListWriter;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

/**
 * With no permits clause, Java allows only the subclasses declared in this file to extend the
 * class, which here are New, Reply and Forward.
 */
public abstract sealed class MessageAction implements Parcelable {
    /**
     * Set from the subclass constructor's account id argument. Subclass equals and hashCode do not
     * read it, since each compares its own field holding the same value.
     */
    public final long accountId;

    public MessageAction(long accountId) {
        this.accountId = accountId;
    }

    /**
     * Each subclass here overrides this to return its own field, which holds the same value.
     */
    public long getAccountId() {
        return accountId;
    }

    /**
     * Carries what is needed to start composing a fresh message. Every list and string may be
     * null, and null survives the parcel round trip instead of becoming an empty value.
     */
    public static final class New extends MessageAction {
        public final long accountId4;
        public final List<MessageAddress> toList;
        public final List<MessageAddress> ccList;
        public final List<MessageAddress> bccList;
        public final String subject;
        public final String body;
        /**
         * Elements go through writeParcelable and readParcelable, so each must be Parcelable and
         * loadable by New's class loader on the reading side.
         */
        public final ArrayList<app.compose.source.AttachmentSource> attachmentComposeDataOptions;

        @NonNull
        public static final Creator<New> CREATOR = new NewCreator();

        /**
         * Reads accountId4, then the to, cc and bcc lists, subject, body and attachments,
         * mirroring writeToParcel. A change of order on either side shifts every later read.
         */
        public static final class NewCreator implements Creator<New> {
            @NonNull
            @Override
            public New createFromParcel(@NonNull Parcel in) {
                final long accountId4 = in.readLong();
                // readItem appends one item read from the parcel and returns the advanced index
                final List<MessageAddress> toList;
                // 0 means the writer had a null list and nothing more follows for it; otherwise an
                // int size and that many MessageAddress entries come next.
                if (in.readInt() == 0) {
                    toList = null;
                } else {
                    // Example: for a two-address list the reader expects a nonzero flag, then 2,
                    // then the two addresses. A size of 0 yields an empty, non-null list, which is
                    // distinct from null.
                    final int size = in.readInt();
                    toList = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelListUtils.readItem(MessageAddress.CREATOR, in, toList, i, 1)) {
                    }
                }
                final List<MessageAddress> ccList;
                if (in.readInt() == 0) {
                    ccList = null;
                } else {
                    final int size = in.readInt();
                    ccList = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelListUtils.readItem(MessageAddress.CREATOR, in, ccList, i, 1)) {
                    }
                }
                final List<MessageAddress> bccList;
                if (in.readInt() == 0) {
                    bccList = null;
                } else {
                    final int size = in.readInt();
                    bccList = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelListUtils.readItem(MessageAddress.CREATOR, in, bccList, i, 1)) {
                    }
                }
                // subject and body carry no flag of their own; readString returns null for a
                // string that was written as null.
                final String subject = in.readString();
                final String body = in.readString();
                final ArrayList attachmentComposeDataOptions;
                if (in.readInt() == 0) {
                    attachmentComposeDataOptions = null;
                } else {
                    final int size = in.readInt();
                    attachmentComposeDataOptions = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        // readParcelable reads the class name that writeParcelable stored and
                        // needs a class loader that can load that class; New's own loader is used
                        // here.
                        attachmentComposeDataOptions.add(in.readParcelable(New.class.getClassLoader()));
                    }
                }
                return new New(
                        accountId4,
                        toList,
                        ccList,
                        bccList,
                        subject,
                        body,
                        attachmentComposeDataOptions
                );
            }

            @NonNull
            @Override
            public New[] newArray(int size) {
                return new New[size];
            }
        }

        /**
         * Passes accountId4 to the base as well, so accountId and accountId4 hold the same value.
         * Lists are kept by reference.
         */
        public New(
                long accountId4,
                List<MessageAddress> toList,
                List<MessageAddress> ccList,
                List<MessageAddress> bccList,
                String subject,
                String body,
                ArrayList attachmentComposeDataOptions
        ) {
            super(accountId4);
            this.accountId4 = accountId4;
            this.toList = toList;
            this.ccList = ccList;
            this.bccList = bccList;
            this.subject = subject;
            this.body = body;
            this.attachmentComposeDataOptions = attachmentComposeDataOptions;
        }

        @Override
        public long getAccountId() {
            return accountId4;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof New)) {
                return false;
            }
            final New other = (New) o;
            // Lists compare element by element in order. Two null lists are equal, but a null list
            // and an empty one are not.
            return
                    accountId4 == other.accountId4 &&
                    Intrinsics.areEqual(toList, other.toList) &&
                    Intrinsics.areEqual(ccList, other.ccList) &&
                    Intrinsics.areEqual(bccList, other.bccList) &&
                    Intrinsics.areEqual(subject, other.subject) &&
                    Intrinsics.areEqual(body, other.body) &&
                    Intrinsics.areEqual(attachmentComposeDataOptions, other.attachmentComposeDataOptions);
        }

        @Override
        public int hashCode() {
            // The id is folded as Long.hashCode does, then each nullable field adds 0 when null.
            // The fields combine with the multiplier 31 and cover exactly the fields equals
            // compares.
            int result = (int)(accountId4 ^ (accountId4 >>> 32));
            result = result * 31 + (toList == null ? 0 : toList.hashCode());
            result = result * 31 + (ccList == null ? 0 : ccList.hashCode());
            result = result * 31 + (bccList == null ? 0 : bccList.hashCode());
            result = result * 31 + (subject == null ? 0 : subject.hashCode());
            result = result * 31 + (body == null ? 0 : body.hashCode());
            result = result * 31 + (attachmentComposeDataOptions == null ? 0 : attachmentComposeDataOptions.hashCode());
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // accountId4 is printed under the label accountId.
            return "New(" +
                    "accountId=" + accountId4 +
                    ", toList=" + toList +
                    ", ccList=" + ccList +
                    ", bccList=" + bccList +
                    ", subject=" + subject +
                    ", body=" + body +
                    ", attachmentComposeDataOptions=" + attachmentComposeDataOptions +
                    ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeLong(accountId4);
            // Null is a lone 0. Otherwise writeHeader with 1 must leave a nonzero flag and then
            // the size, as createFromParcel expects, and the Iterator it returns is walked to
            // write each address.
            if (toList == null) {
                dest.writeInt(0);
            } else {
                final Iterator iterator = ParcelListWriter.writeHeader(dest, 1, toList);
                while (iterator.hasNext()) {
                    ((MessageAddress) iterator.next()).writeToParcel(dest, flags);
                }
            }
            if (ccList == null) {
                dest.writeInt(0);
            } else {
                final Iterator iterator = ParcelListWriter.writeHeader(dest, 1, ccList);
                while (iterator.hasNext()) {
                    ((MessageAddress) iterator.next()).writeToParcel(dest, flags);
                }
            }
            if (bccList == null) {
                dest.writeInt(0);
            } else {
                final Iterator iterator = ParcelListWriter.writeHeader(dest, 1, bccList);
                while (iterator.hasNext()) {
                    ((MessageAddress) iterator.next()).writeToParcel(dest, flags);
                }
            }
            dest.writeString(subject);
            dest.writeString(body);
            if (attachmentComposeDataOptions == null) {
                dest.writeInt(0);
            } else {
                // Presence flag, then size, then each element with its class name. The cast throws
                // ClassCastException for any element that is not Parcelable.
                dest.writeInt(1);
                dest.writeInt(attachmentComposeDataOptions.size());
                final int size = attachmentComposeDataOptions.size();
                for (int i = 0; i < size; i++) {
                    dest.writeParcelable((Parcelable) attachmentComposeDataOptions.get(i), flags);
                }
            }
        }
    }

    /**
     * Asks for a reply to the message with id messageId in the given account, optionally with
     * attachments; all four fields take part in the parcel format and in equality.
     */
    public static final class Reply extends MessageAction {
        public final long accountId5;
        public final long messageId;
        public final ArrayList<app.compose.source.AttachmentSource> attachmentComposeDataOptions;
        public final boolean waitForMessage;

        @NonNull
        public static final Creator<Reply> CREATOR = new ReplyCreator();

        public static final class ReplyCreator implements Creator<Reply> {
            @NonNull
            @Override
            public Reply createFromParcel(@NonNull Parcel in) {
                // The order is accountId5, messageId, attachment list, then waitForMessage. The
                // boolean comes last, so it is read correctly only after the whole attachment list
                // has been consumed.
                final long accountId5 = in.readLong();
                final long messageId = in.readLong();
                final ArrayList attachmentComposeDataOptions;
                if (in.readInt() == 0) {
                    attachmentComposeDataOptions = null;
                } else {
                    final int size = in.readInt();
                    attachmentComposeDataOptions = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        // Element handling matches New: each entry is read through its stored
                        // class name with Reply's class loader.
                        attachmentComposeDataOptions.add(in.readParcelable(Reply.class.getClassLoader()));
                    }
                }
                final boolean waitForMessage = in.readInt() != 0;
                return new Reply(
                        accountId5,
                        messageId,
                        attachmentComposeDataOptions,
                        waitForMessage
                );
            }

            @NonNull
            @Override
            public Reply[] newArray(int size) {
                return new Reply[size];
            }
        }

        /**
         * Passes accountId5 to the base, so getAccountId and accountId agree.
         */
        public Reply(
                long accountId5,
                long messageId,
                ArrayList attachmentComposeDataOptions,
                boolean waitForMessage
        ) {
            super(accountId5);
            this.accountId5 = accountId5;
            this.messageId = messageId;
            this.attachmentComposeDataOptions = attachmentComposeDataOptions;
            this.waitForMessage = waitForMessage;
        }

        @Override
        public long getAccountId() {
            return accountId5;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Reply)) {
                return false;
            }
            final Reply other = (Reply) o;
            // A null attachment list and an empty one differ here, as in New.
            return
                    accountId5 == other.accountId5 &&
                    messageId == other.messageId &&
                    Intrinsics.areEqual(attachmentComposeDataOptions, other.attachmentComposeDataOptions) &&
                    waitForMessage == other.waitForMessage;
        }

        @Override
        public int hashCode() {
            int result = (int)(accountId5 ^ (accountId5 >>> 32));
            result = result * 31 + (int)(messageId ^ (messageId >>> 32));
            result = result * 31 + (attachmentComposeDataOptions == null ? 0 : attachmentComposeDataOptions.hashCode());
            // 1231 and 1237 are Boolean.hashCode values for true and false.
            result = result * 31 + (waitForMessage ? 1231 : 1237);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return BooleanToStringHelper.build(")",
                    new StringBuilder("Reply(accountId=").append(accountId5)
                            .append(", messageId=").append(messageId)
                            .append(", attachmentComposeDataOptions=").append(attachmentComposeDataOptions)
                            .append(", waitForMessage="), waitForMessage);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeLong(accountId5);
            dest.writeLong(messageId);
            // A null list is a lone 0. Otherwise the writer puts 1, the size, then each Parcelable
            // with its class name, matching the reader's flag test, which accepts any nonzero int.
            if (attachmentComposeDataOptions == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(attachmentComposeDataOptions.size());
                final int size = attachmentComposeDataOptions.size();
                for (int i = 0; i < size; i++) {
                    dest.writeParcelable((Parcelable) attachmentComposeDataOptions.get(i), flags);
                }
            }
            // Written after the list so it lines up with the final readInt in ReplyCreator.
            dest.writeInt(waitForMessage ? 1 : 0);
        }
    }

    /**
     * Names a message to forward by account and message id. Both are plain longs, so its parcel is
     * just two longs.
     */
    public static final class Forward extends MessageAction {
        public final long accountId3;
        public final long messageId;

        @NonNull
        public static final Creator<Forward> CREATOR = new ForwardCreator();

        public static final class ForwardCreator implements Creator<Forward> {
            @NonNull
            @Override
            public Forward createFromParcel(@NonNull Parcel in) {
                // Java evaluates arguments left to right, so the first readLong becomes accountId3
                // and the second becomes messageId, matching the write order.
                return new Forward(
                        in.readLong(),
                        in.readLong()
                );
            }

            @NonNull
            @Override
            public Forward[] newArray(int size) {
                return new Forward[size];
            }
        }

        public Forward(long accountId3, long messageId) {
            super(accountId3);
            this.accountId3 = accountId3;
            this.messageId = messageId;
        }

        @Override
        public long getAccountId() {
            return accountId3;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Forward)) {
                return false;
            }
            final Forward other = (Forward) o;
            // Only the two ids matter; the inherited accountId holds the same value as accountId3.
            return other.accountId3 == accountId3 && other.messageId == messageId;
        }

        @Override
        public int hashCode() {
            int result = (int)(accountId3 ^ (accountId3 >>> 32));
            result = result * 31 + (int)(messageId ^ (messageId >>> 32));
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return ToStringHelper.build(new StringBuilder("Forward(accountId=").append(accountId3)
                    .append(", messageId="), messageId, ")");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // The order must stay accountId3 then messageId to match the positional reads in
            // ForwardCreator.
            dest.writeLong(accountId3);
            dest.writeLong(messageId);
        }

    }
}
