/*
 * An immutable, parcelable snapshot of one message's content. It holds subject, snippet and body
 * text, five nullable address lists, an attachment list, seven tokenized strings, and a map from
 * attachment ids to tokenized text. Several fields are also exposed under alias names that hold
 * the same references. The static copy overloads rebuild an instance, taking each field either
 * from a source instance or from an argument, as chosen by a bit mask. writeToParcel and
 * ParcelCreator.createFromParcel share one field order and one list encoding, so a change to
 * either must be made to both.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.attachment4.ParcelListIterator;
import app.attachment4.ParcelListUtils;
import hashing.HashCombiner;
import hashing.ListHashCombiner;
import kotlin.jvm.internal.Intrinsics;
import mail.imn.config.ParcelListWriter;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageContent implements Parcelable {

    public final String subject;
    public final String snippet;
    public final String webviewBody;
    public final List<MessageAddress> fromList;
    public final List<MessageAddress> toList;
    public final List<MessageAddress> copyToList;
    public final List<MessageAddress> hiddenCopyToList;
    public final List<MessageAddress> replyToList;
    public final List<Attachment> attachmentList;
    public final String tokenizedSender;
    public final String tokenizedRecipient;
    public final String tokenizedCc;
    public final String tokenizedBcc;
    public final String tokenizedSubject;
    public final String tokenizedBody;
    public final String tokenizedAttachment;
    public final Map<Long, String> tokenizedAttachmentMap;
    // The webview body under the name the draft handlers read.
    public final String body;
    // The address and attachment lists under the names the sync item factory reads.
    public final List<MessageAddress> from;
    public final List<MessageAddress> to;
    public final List<MessageAddress> cc;
    public final List<MessageAddress> bcc;
    public final List<MessageAddress> replyTo;
    public final List<Attachment> attachments;

    public static final Parcelable.Creator<MessageContent> CREATOR;

    /**
     * References are stored without copying or null checks. Later changes to the passed lists or
     * map therefore show through both the primary fields and their aliases.
     */
    public MessageContent(String str, String str2, String str3, List<MessageAddress> list,
                          List<MessageAddress> list2, List<MessageAddress> list3,
                          List<MessageAddress> list4, List<MessageAddress> list5, List<Attachment> list6,
                          String str4, String str5, String str6,
                          String str7, String str8, String str9, String str10, Map<Long, String> map) {
        this.subject = str;
        this.snippet = str2;
        this.webviewBody = str3;
        this.fromList = list;
        this.toList = list2;
        this.copyToList = list3;
        this.hiddenCopyToList = list4;
        this.replyToList = list5;
        this.attachmentList = list6;
        this.tokenizedSender = str4;
        this.tokenizedRecipient = str5;
        this.tokenizedCc = str6;
        this.tokenizedBcc = str7;
        this.tokenizedSubject = str8;
        this.tokenizedBody = str9;
        this.tokenizedAttachment = str10;
        this.tokenizedAttachmentMap = map;
        this.body = str3;
        this.from = list;
        this.to = list2;
        this.cc = list3;
        this.bcc = list4;
        this.replyTo = list5;
        this.attachments = list6;
    }

    public final String getWebviewBody() {
        return this.webviewBody;
    }

    public final List<Attachment> getAttachmentList() {
        return this.attachmentList;
    }

    public final Map<Long, String> getTokenizedAttachmentMap() {
        return this.tokenizedAttachmentMap;
    }

    // The attachment list as any List; set bits in i keep the source's values as in copy.
    public static MessageContent copy(MessageContent messageContent, String str, String str2,
                                      String str3, List list, List list2, List list3,
                                      List list4, List list5, List attachments,
                                      String str4, Map map, int i) {
        // Wrapping the list in a new ArrayList makes this call resolve to the AbstractList
        // overload, which does the actual copy. A null list stays null. The wrapper is shallow: it
        // holds the same Attachment objects.
        return copy(messageContent, str, str2, str3, list, list2, list3, list4, list5,
                attachments == null ? null : new java.util.ArrayList(attachments), str4, map, i);
    }

    /**
     * The parameter is declared as List, so this call goes through the wrapping overload above
     * with the same mask.
     */
    public static MessageContent copy$default(MessageContent messageContent, String str, String str2,
                                              String str3, List list, List list2, List list3,
                                              List list4, List list5, List attachments,
                                              String str4, Map map, int i) {
        return copy(messageContent, str, str2, str3, list, list2, list3, list4, list5, attachments, str4, map, i);
    }

    /**
     * Forwards through the same wrapping overload; the mask has the same meaning as in copy.
     */
    public static MessageContent copyWith(MessageContent messageContent, String str, String str2,
                                          String str3, List list, List list2, List list3,
                                          List list4, List list5, List attachments,
                                          String str4, Map map, int i) {
        return copy(messageContent, str, str2, str3, list, list2, list3, list4, list5, attachments, str4, map, i);
    }

    // Set bits in i keep the source's value for the matching field instead of the argument.
    public static MessageContent copy(MessageContent messageContent, String str, String str2,
                                      String str3, List list, List list2, List list3,
                                      List list4, List list5, AbstractList abstractList,
                                      String str4, Map map, int i) {
        // Mask bits map to fields in order: 1 subject, 2 snippet, 4 webviewBody, 8 fromList, 16
        // toList, 32 copyToList, 64 hiddenCopyToList, 128 replyToList, 256 attachmentList. A set
        // bit keeps the source value.
        String str5 = messageContent.subject;
        if ((i & 1) != 0) {
            str = str5;
        }
        String str6 = messageContent.snippet;
        if ((i & 2) != 0) {
            str2 = str6;
        }
        String str7 = messageContent.webviewBody;
        if ((i & 4) != 0) {
            str3 = str7;
        }
        List list6 = messageContent.fromList;
        if ((i & 8) != 0) {
            list = list6;
        }
        List list7 = messageContent.toList;
        if ((i & 16) != 0) {
            list2 = list7;
        }
        List list8 = messageContent.copyToList;
        if ((i & 32) != 0) {
            list3 = list8;
        }
        List list9 = messageContent.hiddenCopyToList;
        if ((i & 64) != 0) {
            list4 = list9;
        }
        List list10 = (i & 128) != 0 ? messageContent.replyToList : list5;
        List list11 = (i & 256) != 0 ? messageContent.attachmentList : abstractList;
        // The tokenized sender, recipient, cc, bcc, subject and body strings always come from the
        // source. No argument carries them, and the mask bits from 512 to 16384 are not read.
        String str8 = messageContent.tokenizedSender;
        String str9 = messageContent.tokenizedRecipient;
        String str10 = messageContent.tokenizedCc;
        String str11 = messageContent.tokenizedBcc;
        String str12 = messageContent.tokenizedSubject;
        String str13 = messageContent.tokenizedBody;
        // Bit 32768 keeps the source's tokenizedAttachment and bit 65536 keeps the source's map.
        // Otherwise the str4 and map arguments are used.
        String str14 = (i & 32768) != 0 ? messageContent.tokenizedAttachment : str4;
        Map map2 = (i & 65536) != 0 ? messageContent.tokenizedAttachmentMap : map;
        messageContent.getClass();
        // For example, with i = 1 | 65536 the result keeps the source's subject and map and takes
        // every other maskable field from the arguments.
        return new MessageContent(str, str2, str3, list, list2, list3, list4, list10, list11,
                str8, str9, str10, str11, str12, str13, str14, map2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageContent)) {
            return false;
        }
        MessageContent messageContent = (MessageContent) obj;
        // Intrinsics.areEqual treats two nulls as equal, so nullable fields compare safely. The
        // alias fields are left out because they hold the same references as the primary fields.
        if (!Intrinsics.areEqual(this.subject, messageContent.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snippet, messageContent.snippet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webviewBody, messageContent.webviewBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromList, messageContent.fromList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toList, messageContent.toList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.copyToList, messageContent.copyToList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hiddenCopyToList, messageContent.hiddenCopyToList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToList, messageContent.replyToList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentList, messageContent.attachmentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedSender, messageContent.tokenizedSender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedRecipient, messageContent.tokenizedRecipient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedCc, messageContent.tokenizedCc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedBcc, messageContent.tokenizedBcc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedSubject, messageContent.tokenizedSubject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedBody, messageContent.tokenizedBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedAttachment, messageContent.tokenizedAttachment)) {
            return false;
        }
        return Intrinsics.areEqual(this.tokenizedAttachmentMap, messageContent.tokenizedAttachmentMap);
    }

    @Override
    public int hashCode() {
        // Calling hashCode on subject directly means a null subject throws NullPointerException.
        // The null checks below make each nullable field contribute 0 instead.
        int iHashCode = this.subject.hashCode();
        int iC = HashCombiner.combine(iHashCode * 31, this.snippet, 31);
        String str = this.webviewBody;
        int iHashCode2 = (iC + (str != null ? str.hashCode() : 0)) * 31;
        List<MessageAddress> list = this.fromList;
        int iHashCode3 = (iHashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        List<MessageAddress> list2 = this.toList;
        int iHashCode4 = (iHashCode3 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<MessageAddress> list3 = this.copyToList;
        int iHashCode5 = (iHashCode4 + (list3 != null ? list3.hashCode() : 0)) * 31;
        List<MessageAddress> list4 = this.hiddenCopyToList;
        int iHashCode6 = (iHashCode5 + (list4 != null ? list4.hashCode() : 0)) * 31;
        List<MessageAddress> list5 = this.replyToList;
        // The attachment list and the tokenized strings are folded in through helper combiners,
        // each step using the multiplier 31, in field order.
        int iA = ListHashCombiner.combine(this.attachmentList, (iHashCode6 + (list5 != null ? list5.hashCode() : 0)) * 31, 31);
        int iC2 = HashCombiner.combine(
                HashCombiner.combine(
                        HashCombiner.combine(
                                HashCombiner.combine(
                                        HashCombiner.combine(iA, this.tokenizedSender, 31),
                                        this.tokenizedRecipient, 31),
                                this.tokenizedCc, 31),
                        this.tokenizedBcc, 31),
                this.tokenizedSubject, 31);
        String str2 = this.tokenizedBody;
        int iC3 = HashCombiner.combine((iC2 + (str2 != null ? str2.hashCode() : 0)) * 31, this.tokenizedAttachment, 31);
        // The map's hash is added last without a further multiply. A null map throws
        // NullPointerException here.
        return this.tokenizedAttachmentMap.hashCode() + iC3;
    }

    @Override
    public String toString() {
        // The output lists the primary fields in declaration order, including body text and
        // addresses. The aliases are not printed.
        StringBuilder sb = new StringBuilder("MessageContent(subject=").append(subject).append(", snippet=");
        sb.append(snippet);
        sb.append(", webviewBody=");
        sb.append(webviewBody);
        sb.append(", fromList=");
        sb.append(fromList);
        sb.append(", toList=");
        sb.append(toList);
        sb.append(", copyToList=");
        sb.append(copyToList);
        sb.append(", hiddenCopyToList=");
        sb.append(hiddenCopyToList);
        sb.append(", replyToList=");
        sb.append(replyToList);
        sb.append(", attachmentList=");
        sb.append(attachmentList);
        sb.append(", tokenizedSender=");
        sb.append(tokenizedSender);
        sb.append(", tokenizedRecipient=");
        sb.append(tokenizedRecipient);
        sb.append(", tokenizedCc=");
        sb.append(tokenizedCc);
        sb.append(", tokenizedBcc=");
        sb.append(tokenizedBcc);
        sb.append(", tokenizedSubject=");
        sb.append(tokenizedSubject);
        sb.append(", tokenizedBody=");
        sb.append(tokenizedBody);
        sb.append(", tokenizedAttachment=");
        sb.append(tokenizedAttachment);
        sb.append(", tokenizedAttachmentMap=");
        sb.append(tokenizedAttachmentMap);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match createFromParcel exactly: three strings, five address lists,
        // attachments, seven tokenized strings, then the map.
        parcel.writeString(this.subject);
        parcel.writeString(this.snippet);
        parcel.writeString(this.webviewBody);
        List<MessageAddress> list = this.fromList;
        // A null list is written as a single 0. Otherwise beginList is called with 1 and the list,
        // and the reader expects a nonzero flag followed by a count, so null and empty lists stay
        // distinct.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator itA = ParcelListWriter.beginList(parcel, 1, list);
            while (itA.hasNext()) {
                ((MessageAddress) itA.next()).writeToParcel(parcel, i);
            }
        }
        List<MessageAddress> list2 = this.toList;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            Iterator itA2 = ParcelListWriter.beginList(parcel, 1, list2);
            while (itA2.hasNext()) {
                ((MessageAddress) itA2.next()).writeToParcel(parcel, i);
            }
        }
        List<MessageAddress> list3 = this.copyToList;
        if (list3 == null) {
            parcel.writeInt(0);
        } else {
            Iterator itA3 = ParcelListWriter.beginList(parcel, 1, list3);
            while (itA3.hasNext()) {
                ((MessageAddress) itA3.next()).writeToParcel(parcel, i);
            }
        }
        List<MessageAddress> list4 = this.hiddenCopyToList;
        if (list4 == null) {
            parcel.writeInt(0);
        } else {
            Iterator itA4 = ParcelListWriter.beginList(parcel, 1, list4);
            while (itA4.hasNext()) {
                ((MessageAddress) itA4.next()).writeToParcel(parcel, i);
            }
        }
        List<MessageAddress> list5 = this.replyToList;
        if (list5 == null) {
            parcel.writeInt(0);
        } else {
            Iterator itA5 = ParcelListWriter.beginList(parcel, 1, list5);
            while (itA5.hasNext()) {
                ((MessageAddress) itA5.next()).writeToParcel(parcel, i);
            }
        }
        // Unlike the address lists, the attachment list gets no null flag here. The reader reads a
        // count straight away and always rebuilds a list.
        Iterator it = ParcelListIterator.beginList(this.attachmentList, parcel);
        while (it.hasNext()) {
            ((Attachment) it.next()).writeToParcel(parcel, i);
        }
        parcel.writeString(this.tokenizedSender);
        parcel.writeString(this.tokenizedRecipient);
        parcel.writeString(this.tokenizedCc);
        parcel.writeString(this.tokenizedBcc);
        parcel.writeString(this.tokenizedSubject);
        parcel.writeString(this.tokenizedBody);
        parcel.writeString(this.tokenizedAttachment);
        // The map is written as its size followed by key and value pairs. A null map fails at
        // size(). Keys are unboxed through Number to write them as longs.
        Map map = this.tokenizedAttachmentMap;
        parcel.writeInt(map.size());
        Iterator it2 = map.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            parcel.writeLong(((Number) entry.getKey()).longValue());
            parcel.writeString((String) entry.getValue());
        }
    }

    static {
        CREATOR = new ParcelCreator();
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            ArrayList arrayList2;
            ArrayList arrayList3;
            ArrayList arrayList4;
            ArrayList arrayList5;
            // The reads mirror writeToParcel step for step, so any mismatch shifts every later
            // field.
            String string = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            // A 0 flag restores null. Any other value is followed by the element count.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int i2 = parcel.readInt();
                arrayList = new ArrayList(i2);
                int i3 = 0;
                while (true) {
                    if (i3 == i2) {
                        break;
                    }
                    // The helper returns the advanced index, and the loop ends when that index
                    // equals the count. A count of 0 yields an empty list.
                    i3 = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList, i3, 1);
                }
            }
            if (parcel.readInt() == 0) {
                arrayList2 = null;
            } else {
                int i4 = parcel.readInt();
                arrayList2 = new ArrayList(i4);
                int i5 = 0;
                while (true) {
                    if (i5 == i4) {
                        break;
                    }
                    i5 = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList2, i5, 1);
                }
            }
            if (parcel.readInt() == 0) {
                arrayList3 = null;
            } else {
                int i6 = parcel.readInt();
                arrayList3 = new ArrayList(i6);
                int i7 = 0;
                while (true) {
                    if (i7 == i6) {
                        break;
                    }
                    i7 = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList3, i7, 1);
                }
            }
            if (parcel.readInt() == 0) {
                arrayList4 = null;
            } else {
                int i8 = parcel.readInt();
                arrayList4 = new ArrayList(i8);
                int i9 = 0;
                while (true) {
                    if (i9 == i8) {
                        break;
                    }
                    i9 = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList4, i9, 1);
                }
            }
            if (parcel.readInt() == 0) {
                arrayList5 = null;
            } else {
                int i10 = parcel.readInt();
                arrayList5 = new ArrayList(i10);
                int i11 = 0;
                while (true) {
                    if (i11 == i10) {
                        break;
                    }
                    i11 = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList5, i11, 1);
                }
            }
            // The attachment count is read with no null flag, so the rebuilt attachment list is
            // never null.
            int i12 = parcel.readInt();
            ArrayList arrayList6 = new ArrayList(i12);
            int i13 = 0;
            while (true) {
                if (i13 == i12) {
                    break;
                }
                i13 = ParcelListUtils.readAndAddItem(Attachment.CREATOR, parcel, arrayList6, i13, 1);
            }
            String string4 = parcel.readString();
            String string5 = parcel.readString();
            String string6 = parcel.readString();
            String string7 = parcel.readString();
            String string8 = parcel.readString();
            String string9 = parcel.readString();
            String string10 = parcel.readString();
            int i14 = parcel.readInt();
            // LinkedHashMap keeps the entries in the order they were written. If a key repeats,
            // put keeps the last value.
            LinkedHashMap linkedHashMap = new LinkedHashMap(i14);
            for (int i15 = 0; i15 != i14; i15++) {
                linkedHashMap.put(Long.valueOf(parcel.readLong()), parcel.readString());
            }
            // The argument order must follow the constructor's parameter order. The aliases are
            // filled from the same lists by the constructor.
            return new MessageContent(string, string2, string3, arrayList, arrayList2,
                    arrayList3, arrayList4, arrayList5, arrayList6, string4, string5, string6,
                    string7, string8, string9, string10, linkedHashMap);
        }

        @Override
        public Object[] newArray(int i) {
            return new MessageContent[i];
        }
    }
}
