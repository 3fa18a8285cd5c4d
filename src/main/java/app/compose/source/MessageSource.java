/*
 * Holds, as Parcelable value variants, the input a message is built from: editing a stored message
 * by id, forwarding one by id, a new message with recipients, subject, body and optional
 * attachment sources, or a reply by id with optional cloned attachments. A nested parser turns a
 * string that starts with the mailto prefix, or a bare address that EmailPatterns accepts, into a
 * new-message variant, and returns null for anything else. Each variant writes its fields in a
 * fixed order, and its CREATOR reads them back in that same order. Equality, hashing and toString
 * cover every field. The int-mask constructors fill in defaults for the arguments whose bit is
 * set.
 */
package app.compose.source;

import hashing.HashCombiner;
import hashing.ListHashCombiner;

import format.ToStringHelper;

import concat.RemoveIfPredicate;

import app.async.EmailPatterns;

import addresses.AddressParser;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import strings.StringJoiner;

import mail.imn.config.ParcelListWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

import app.attachment4.ParcelListIterator;
import app.attachment4.ParcelListUtils;

public abstract class MessageSource implements Parcelable {
    public static final class EditSource extends MessageSource {
        public static final Parcelable.Creator<EditSource> CREATOR;
        public final long messageId;
        public final boolean wasMinimized;

        public static final class EditSourceCreator implements Parcelable.Creator<EditSource> {
            @Override // android.os.Parcelable.Creator
            public EditSource createFromParcel(Parcel source) {
                // Reads the id and then an int flag, where any nonzero value means true, mirroring
                // the 1 or 0 written by writeToParcel.
                return new EditSource(source.readLong(), source.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public EditSource[] newArray(int size) {
                return new EditSource[size];
            }
        }

        static {
            CREATOR = new EditSourceCreator();
        }

        public EditSource(long messageId, boolean wasMinimized) {
            this.messageId = messageId;
            this.wasMinimized = wasMinimized;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.messageId);
            // The boolean travels as an int, because the creator reads it back with readInt.
            dest.writeInt(this.wasMinimized ? 1 : 0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditSource)) {
                return false;
            }
            EditSource o = (EditSource) other;
            if (this.messageId != o.messageId) {
                return false;
            }
            return this.wasMinimized == o.wasMinimized;
        }

        public int hashCode() {
            // For messageId 5 and wasMinimized true this is 1231 + 5 * 31 = 1386; each boolean
            // state adds its own fixed constant to the scaled id hash.
            return (this.wasMinimized ? 1231 : 1237) + (Long.hashCode(this.messageId) * 31);
        }

        public String toString() {
            return "Edit(messageId=" + this.messageId + ", wasMinimized=" + this.wasMinimized + ")";
        }
    }

    public static final class ForwardSource extends MessageSource {
        public static final Parcelable.Creator<ForwardSource> CREATOR;
        public final long forwardedMessageId;

        public static final class ForwardSourceCreator implements Parcelable.Creator<ForwardSource> {
            @Override // android.os.Parcelable.Creator
            public ForwardSource createFromParcel(Parcel source) {
                return new ForwardSource(source.readLong());
            }

            @Override // android.os.Parcelable.Creator
            public ForwardSource[] newArray(int size) {
                return new ForwardSource[size];
            }
        }

        static {
            CREATOR = new ForwardSourceCreator();
        }

        public ForwardSource(long forwardedMessageId) {
            this.forwardedMessageId = forwardedMessageId;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            // This single long is the whole parcel payload, which the creator reads back with
            // readLong.
            dest.writeLong(this.forwardedMessageId);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ForwardSource) {
                return this.forwardedMessageId == ((ForwardSource) other).forwardedMessageId;
            }
            return false;
        }

        public int hashCode() {
            return Long.hashCode(this.forwardedMessageId);
        }

        public String toString() {
            return ToStringHelper.finish(new StringBuilder("Forward(forwardedMessageId="), this.forwardedMessageId, ")");
        }
    }

    public static final class MailtoParser {
        /**
         * Has three outcomes: a parsed source for a string with the mailto prefix, a one-recipient
         * source for a string that EmailPatterns.isValidEmail accepts, and null otherwise.
         */
        public static NewMessageSource fromMailto(String mailto) {
            // startsWith is case-sensitive, so an upper-case prefix skips parsing and falls
            // through to the address check.
            if (mailto != null && mailto.startsWith("mailto:")) {
                if (mailto == null || !mailto.startsWith("mailto:")) {
                    throw new IllegalArgumentException("Not a mailto scheme");
                }
                // Everything from the first character with code 35 onward is cut off before the
                // query is looked for, so that part never reaches the parameters.
                int fragmentStart = mailto.indexOf(35);
                if (fragmentStart != -1) {
                    mailto = mailto.substring(0, fragmentStart);
                }
                int queryStart = mailto.indexOf(63);
                String to;
                String query;
                if (queryStart == -1) {
                    to = Uri.decode(mailto.substring(7));
                    query = null;
                } else {
                    to = Uri.decode(mailto.substring(7, queryStart));
                    query = mailto.substring(queryStart + 1);
                }
                Map<String, String> params = new HashMap<>();
                if (query != null) {
                    for (String param : query.split("&")) {
                        // Each pair splits at its first equals sign only, so subject=a=b yields
                        // the value a=b. A pair without an equals sign maps to null.
                        String[] pair = param.split("=", 2);
                        if (pair.length != 0) {
                            // Keys are decoded and lowercased with Locale.ROOT, so Subject and
                            // SUBJECT land on the same key. HashMap.put lets the last occurrence
                            // of a repeated key win.
                            String key = Uri.decode(pair[0]).toLowerCase(Locale.ROOT);
                            String value = pair.length > 1 ? Uri.decode(pair[1]) : null;
                            params.put(key, value);
                        }
                    }
                }
                String paramTo = params.get("to");
                // A to parameter is merged with the address part through RemoveIfPredicate.join
                // with a comma-and-space separator; without one, the address part alone becomes
                // the to value. A to key with no value counts as absent, since its map value is
                // null.
                params.put("to", paramTo != null ? RemoveIfPredicate.join(to, ", ", paramTo) : to);
                String paramTo2 = params.get("to");
                // Each recipient field is parsed with AddressParser.parse only when present;
                // otherwise it becomes an empty list.
                List toList = paramTo2 != null ? AddressParser.parse(paramTo2) : EmptyList.INSTANCE;
                String paramCc = params.get("cc");
                List ccList = paramCc != null ? AddressParser.parse(paramCc) : EmptyList.INSTANCE;
                String paramBcc = params.get("bcc");
                List bccList = paramBcc != null ? AddressParser.parse(paramBcc) : EmptyList.INSTANCE;
                String paramSubject = params.get("subject");
                if (paramSubject == null) {
                    paramSubject = "";
                }
                String paramBody = params.get("body");
                // Mask 32 sets only the attachments bit, so attachments are null, and with the 64
                // bit clear isExternalIntent is true; subject and body fall back to the empty
                // string when their parameters are absent.
                return new NewMessageSource(toList, ccList, bccList, paramSubject, paramBody != null ? paramBody : "", null, 32);
            } else if (EmailPatterns.isValidEmail(mailto)) {
                // Mask 62 sets the bits with values 2, 4, 8, 16 and 32, so cc and bcc become empty
                // lists, subject and body empty strings and attachments null. The 64 bit stays
                // clear, so isExternalIntent is true. The sole recipient takes the whole input as
                // its address, with a null second argument.
                return new NewMessageSource(Collections.singletonList(new MessageAddress(mailto, null)), null, null, null, null, null, 62);
            } else {
                return null;
            }
        }
    }

    public static final class NewMessageSource extends MessageSource {
        public static final Parcelable.Creator<NewMessageSource> CREATOR;
        /**
         * Null means there is no attachment list at all, which the parcel keeps apart from an
         * empty list with a leading flag.
         */
        public final List<AttachmentSource> attachmentComposeOptions;
        public final List<MessageAddress> bccList;
        public final String body;
        public final List<MessageAddress> ccList;
        public final boolean isExternalIntent;
        public final String subject;
        public final List<MessageAddress> toList;

        public static final class NewMessageSourceCreator implements Parcelable.Creator<NewMessageSource> {
            @Override // android.os.Parcelable.Creator
            public NewMessageSource createFromParcel(Parcel source) {
                ArrayList arrayList;
                // The read layout is the to, cc and bcc lists, each as a count followed by that
                // many parcelables, then subject and body, then an attachment flag (0 means null,
                // otherwise a count and its items), and last the external flag as an int.
                int itemCount = source.readInt();
                ArrayList arrayList2 = new ArrayList(itemCount);
                for (int i = 0; i != itemCount; i++) {
                    arrayList2.add(source.readParcelable(NewMessageSource.class.getClassLoader()));
                }
                int itemCount2 = source.readInt();
                ArrayList arrayList3 = new ArrayList(itemCount2);
                for (int i2 = 0; i2 != itemCount2; i2++) {
                    arrayList3.add(source.readParcelable(NewMessageSource.class.getClassLoader()));
                }
                int itemCount3 = source.readInt();
                ArrayList arrayList4 = new ArrayList(itemCount3);
                for (int i3 = 0; i3 != itemCount3; i3++) {
                    arrayList4.add(source.readParcelable(NewMessageSource.class.getClassLoader()));
                }
                String subject = source.readString();
                String body = source.readString();
                // A 0 flag yields null attachments, matching the 0 that writeToParcel writes for a
                // null list; subject and body come back as written, with no mask defaults applied
                // again.
                if (source.readInt() == 0) {
                    arrayList = null;
                } else {
                    int itemCount4 = source.readInt();
                    ArrayList arrayList5 = new ArrayList(itemCount4);
                    for (int i4 = 0; i4 != itemCount4; i4++) {
                        arrayList5.add(source.readParcelable(NewMessageSource.class.getClassLoader()));
                    }
                    arrayList = arrayList5;
                }
                return new NewMessageSource(arrayList2, arrayList3, arrayList4, subject, body, arrayList, source.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public NewMessageSource[] newArray(int size) {
                return new NewMessageSource[size];
            }
        }

        static {
            CREATOR = new NewMessageSourceCreator();
        }

        public NewMessageSource() {
            // Mask 127 sets every bit including 64, so all three lists are empty, subject and body
            // are empty strings, attachments are null and isExternalIntent is false.
            this(null, null, null, null, null, null, 127);
        }

        /**
         * Stores the given list references as they are, and casts the attachment list to
         * List<AttachmentSource>.
         */
        public NewMessageSource(List<MessageAddress> toList, List<MessageAddress> ccList, List<MessageAddress> bccList, String subject, String body, List<? extends AttachmentSource> list, boolean isExternalIntent) {
            this.toList = toList;
            this.ccList = ccList;
            this.bccList = bccList;
            this.subject = subject;
            this.body = body;
            this.attachmentComposeOptions = (List<AttachmentSource>) list;
            this.isExternalIntent = isExternalIntent;
        }

        // Each set bit in the mask selects the default for the matching argument.
        public NewMessageSource(List list, List list2, List list3, String str, String str2, List list4, int i) {
            // This constructor takes no flag argument, so isExternalIntent comes only from the 64
            // bit: it is true when that bit is clear and false when it is set.
            this((i & 1) != 0 ? EmptyList.INSTANCE : list, (i & 2) != 0 ? EmptyList.INSTANCE : list2, (i & 4) != 0 ? EmptyList.INSTANCE : list3, (i & 8) != 0 ? "" : str, (i & 16) != 0 ? "" : str2, (i & 32) != 0 ? null : list4, (i & 64) == 0);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            // The creator reads an int count before each address list, so
            // ParcelListIterator.writeSize must leave exactly that count in the parcel ahead of
            // the items the loop writes.
            Iterator<MessageAddress> toIterator = ParcelListIterator.writeSize(this.toList, dest);
            while (toIterator.hasNext()) {
                dest.writeParcelable(toIterator.next(), flags);
            }
            Iterator<MessageAddress> ccIterator = ParcelListIterator.writeSize(this.ccList, dest);
            while (ccIterator.hasNext()) {
                dest.writeParcelable(ccIterator.next(), flags);
            }
            Iterator<MessageAddress> bccIterator = ParcelListIterator.writeSize(this.bccList, dest);
            while (bccIterator.hasNext()) {
                dest.writeParcelable(bccIterator.next(), flags);
            }
            dest.writeString(this.subject);
            dest.writeString(this.body);
            List<AttachmentSource> list = this.attachmentComposeOptions;
            if (list == null) {
                dest.writeInt(0);
            } else {
                // The flag value 1 and then the size must come before the items, matching the
                // creator's check for 0 followed by a count.
                Iterator<AttachmentSource> attachmentIterator = ParcelListWriter.writeFlagAndSize(dest, 1, list);
                while (attachmentIterator.hasNext()) {
                    dest.writeParcelable(attachmentIterator.next(), flags);
                }
            }
            // Written last because the creator reads it after the attachment block.
            dest.writeInt(this.isExternalIntent ? 1 : 0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewMessageSource)) {
                return false;
            }
            NewMessageSource o = (NewMessageSource) other;
            if (!Intrinsics.areEqual(this.toList, o.toList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ccList, o.ccList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bccList, o.bccList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subject, o.subject)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.body, o.body)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentComposeOptions, o.attachmentComposeOptions)) {
                return false;
            }
            return this.isExternalIntent == o.isExternalIntent;
        }

        public int hashCode() {
            // toList is hashed directly, so it must be non-null, while a null attachment list
            // contributes 0. The hash of toList times 31 seeds the chain that folds in cc, bcc,
            // subject and body. The attachment hash is added, the sum is multiplied by 31, and the
            // external flag's constant is added.
            return (this.isExternalIntent ? 1231 : 1237)
                    + ((this.attachmentComposeOptions == null ? 0 : this.attachmentComposeOptions.hashCode())
                    + HashCombiner.combine(
                    HashCombiner.combine(
                            ListHashCombiner.combine(this.bccList, ListHashCombiner.combine(this.ccList, this.toList.hashCode() * 31, 31), 31),
                            this.subject,
                            31),
                    this.body,
                    31))
                    * 31;
        }

        public String toString() {
            StringBuilder sb2 = new StringBuilder("New(toList=");
            sb2.append(this.toList);
            sb2.append(", ccList=");
            sb2.append(this.ccList);
            sb2.append(", bccList=");
            sb2.append(this.bccList);
            sb2.append(", subject=");
            sb2.append(this.subject);
            sb2.append(", body=");
            sb2.append(this.body);
            sb2.append(", attachmentComposeOptions=");
            sb2.append(this.attachmentComposeOptions);
            sb2.append(", isExternalIntent=");
            return StringJoiner.finish(")", sb2, this.isExternalIntent);
        }
    }

    public static final class ReplySource extends MessageSource {
        public static final Parcelable.Creator<ReplySource> CREATOR;
        /**
         * Holds CloneSource items only: writeToParcel casts each element to that type, and the
         * creator rebuilds them with CloneSource.CREATOR. Null stays distinct from empty in the
         * parcel.
         */
        public final ArrayList attachmentComposeOptions;
        public final long repliedMessageId;
        public final boolean waitForMessage;

        public static final class ReplySourceCreator implements Parcelable.Creator<ReplySource> {
            @Override // android.os.Parcelable.Creator
            public ReplySource createFromParcel(Parcel source) {
                ArrayList arrayList;
                long repliedMessageId = source.readLong();
                if (source.readInt() == 0) {
                    arrayList = null;
                } else {
                    int count = source.readInt();
                    arrayList = new ArrayList(count);
                    int iReadAndAddItem = 0;
                    // The loop relies on readAndAddItem returning the next index and stops when
                    // that equals count; items are read through CloneSource.CREATOR, so no class
                    // name comes before each one in the parcel.
                    while (iReadAndAddItem != count) {
                        Parcelable.Creator<AttachmentSource.CloneSource> creator = AttachmentSource.CloneSource.CREATOR;
                        iReadAndAddItem = ParcelListUtils.readAndAddItem(creator, source, arrayList, iReadAndAddItem, 1);
                    }
                }
                return new ReplySource(repliedMessageId, arrayList, source.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public ReplySource[] newArray(int size) {
                return new ReplySource[size];
            }
        }

        static {
            CREATOR = new ReplySourceCreator();
        }

        public ReplySource(long repliedMessageId, ArrayList arrayList, boolean waitForMessage) {
            this.repliedMessageId = repliedMessageId;
            this.attachmentComposeOptions = arrayList;
            this.waitForMessage = waitForMessage;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.repliedMessageId);
            ArrayList arrayList = this.attachmentComposeOptions;
            if (arrayList == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(arrayList.size());
                // Items go through CloneSource.writeToParcel directly rather than writeParcelable,
                // so only their fields reach the parcel; an element of any other type fails the
                // cast with ClassCastException.
                Iterator it = this.attachmentComposeOptions.iterator();
                while (it.hasNext()) {
                    ((AttachmentSource.CloneSource) it.next()).writeToParcel(dest, flags);
                }
            }
            dest.writeInt(this.waitForMessage ? 1 : 0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReplySource)) {
                return false;
            }
            ReplySource o = (ReplySource) other;
            if (this.repliedMessageId != o.repliedMessageId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentComposeOptions, o.attachmentComposeOptions)) {
                return false;
            }
            return this.waitForMessage == o.waitForMessage;
        }

        public int hashCode() {
            // For repliedMessageId 2, null attachments and waitForMessage false this gives 1237 +
            // (0 + 2 * 31) * 31 = 3159.
            return (this.waitForMessage ? 1231 : 1237)
                    + (((this.attachmentComposeOptions == null ? 0 : this.attachmentComposeOptions.hashCode())
                    + (Long.hashCode(this.repliedMessageId) * 31)) * 31);
        }

        public String toString() {
            StringBuilder sb2 = new StringBuilder("Reply(repliedMessageId=");
            sb2.append(this.repliedMessageId);
            sb2.append(", attachmentComposeOptions=");
            sb2.append(this.attachmentComposeOptions);
            sb2.append(", waitForMessage=");
            return StringJoiner.finish(")", sb2, this.waitForMessage);
        }

        /**
         * Attachments are always null, and waitForMessage is true unless the bit with value 4 is
         * set, so mask 4 gives false and mask 0 gives true.
         */
        public ReplySource(long repliedMessageId, int i) {
            this(repliedMessageId, null, (i & 4) == 0);
        }
    }
}
