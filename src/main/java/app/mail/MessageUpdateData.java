/*
 * Parcelable carrier for edited message content. It holds a subject, a web view body, four
 * optional address lists (from, to, cc, bcc) and a required set of unused inline attachment ids.
 * The strings and lists may be null, but the id set may not, since hashCode and writeToParcel
 * dereference it. The reader expects two strings, then for each list an int flag (0 for null)
 * followed, when the flag is nonzero, by an int size and that many addresses, and finally the set
 * size and each id as a long. Changing one side without the other corrupts every field read after
 * the change.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment4.ParcelListUtils;

import mail.imn.config.ParcelListWriter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageUpdateData implements Parcelable {
    public static final Parcelable.Creator<MessageUpdateData> CREATOR = new Creator();
    public final String subject;
    public final String webViewBody;
    public final List<MessageAddress> fromList;
    public final List<MessageAddress> toList;
    public final List<MessageAddress> ccList;
    public final List<MessageAddress> bccList;
    /**
     * Must be non-null; an empty set is parceled as a single zero count.
     */
    public final Set<Long> unusedInlineAttachmentIdSet;

    public MessageUpdateData(String str, String str2, List<MessageAddress> list, List<MessageAddress> list2, List<MessageAddress> list3,
            List<MessageAddress> list4, Set<Long> set) {
        this.subject = str;
        this.webViewBody = str2;
        this.fromList = list;
        this.toList = list2;
        this.ccList = list3;
        this.bccList = list4;
        this.unusedInlineAttachmentIdSet = set;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageUpdateData)) {
            return false;
        }
        MessageUpdateData messageUpdateData = (MessageUpdateData) obj;
        if (!Intrinsics.areEqual(this.subject, messageUpdateData.subject) || !Intrinsics.areEqual(this.webViewBody, messageUpdateData.webViewBody) || !Intrinsics.areEqual(this.fromList, messageUpdateData.fromList) || !Intrinsics.areEqual(this.toList, messageUpdateData.toList) || !Intrinsics.areEqual(this.ccList, messageUpdateData.ccList) || !Intrinsics.areEqual(this.bccList, messageUpdateData.bccList) || !Intrinsics.areEqual(this.unusedInlineAttachmentIdSet, messageUpdateData.unusedInlineAttachmentIdSet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.subject;
        int i = 0;
        // Each nullable field hashes as 0 when null, and the running value is multiplied by 31
        // before the next field is added. Example: a subject hash of 1, all other strings and
        // lists null, and an empty set give 31^6 = 887503681.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.webViewBody;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<MessageAddress> list = this.fromList;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        List<MessageAddress> list2 = this.toList;
        int hashCode4 = (hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<MessageAddress> list3 = this.ccList;
        int hashCode5 = (hashCode4 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List<MessageAddress> list4 = this.bccList;
        // The bcc hash reuses i, which starts at 0, so a null bcc list adds nothing.
        if (list4 != null) {
            i = list4.hashCode();
        }
        // The set is the only field hashed without a null check.
        return this.unusedInlineAttachmentIdSet.hashCode() + ((hashCode5 + i) * 31);
    }

    @Override
    public final String toString() {
        return "MessageUpdateData(subject=" + this.subject + ", webViewBody=" + this.webViewBody + ", fromList=" + this.fromList
                + ", toList=" + this.toList + ", ccList=" + this.ccList + ", bccList=" + this.bccList
                + ", unusedInlineAttachmentIdSet=" + this.unusedInlineAttachmentIdSet + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.subject);
        parcel.writeString(this.webViewBody);
        List<MessageAddress> list = this.fromList;
        // A null list is written as a lone 0, which the reader maps back to null. A nonzero flag
        // followed by size 0 is read as an empty list, so null and empty stay distinct.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            // writeSizeAndIterator receives the flag value 1 along with the list; the reader
            // expects that flag, then the size, before the addresses.
            Iterator iterator = ParcelListWriter.writeSizeAndIterator(parcel, 1, list);
            while (iterator.hasNext()) {
                ((MessageAddress) iterator.next()).writeToParcel(parcel, i);
            }
        }
        // The to, cc and bcc lists follow the same flag layout in this order, and the reader
        // relies on that order.
        List<MessageAddress> list2 = this.toList;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ParcelListWriter.writeSizeAndIterator(parcel, 1, list2);
            while (iterator.hasNext()) {
                ((MessageAddress) iterator.next()).writeToParcel(parcel, i);
            }
        }
        List<MessageAddress> list3 = this.ccList;
        if (list3 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ParcelListWriter.writeSizeAndIterator(parcel, 1, list3);
            while (iterator.hasNext()) {
                ((MessageAddress) iterator.next()).writeToParcel(parcel, i);
            }
        }
        List<MessageAddress> list4 = this.bccList;
        if (list4 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ParcelListWriter.writeSizeAndIterator(parcel, 1, list4);
            while (iterator.hasNext()) {
                ((MessageAddress) iterator.next()).writeToParcel(parcel, i);
            }
        }
        Set<Long> set = this.unusedInlineAttachmentIdSet;
        // The count is written before the ids so the reader can size its set and know when to
        // stop.
        parcel.writeInt(set.size());
        Iterator<Long> it = set.iterator();
        while (it.hasNext()) {
            // Ids are unboxed with longValue, so a null element in the set throws
            // NullPointerException here.
            parcel.writeLong(it.next().longValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<MessageUpdateData> {
        @Override
        public final MessageUpdateData createFromParcel(Parcel parcel) {
            // Fields are read in exactly the order they were written: subject, body, from, to, cc,
            // bcc, then the id set.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt = parcel.readInt();
            // arrayList4 starts as null and keeps that value unless the bcc flag is nonzero.
            ArrayList<MessageAddress> arrayList4 = null;
            ArrayList<MessageAddress> arrayList;
            // A zero flag means the list was null; any other value is followed by a size and that
            // many addresses. Example: flag 1 and size 2 read two addresses into a list of
            // capacity 2.
            if (readInt == 0) {
                arrayList = null;
            } else {
                int size = parcel.readInt();
                arrayList = new ArrayList<>(size);
                // readAndAddItem returns the next index, and the loop stops when that index equals
                // size, so a size of 0 yields an empty list.
                for (int i = 0; i != size; i = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList, i, 1)) {}
            }
            ArrayList<MessageAddress> arrayList2;
            if (parcel.readInt() == 0) {
                arrayList2 = null;
            } else {
                int size = parcel.readInt();
                arrayList2 = new ArrayList<>(size);
                for (int i = 0; i != size; i = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList2, i, 1)) {}
            }
            ArrayList<MessageAddress> arrayList3;
            if (parcel.readInt() == 0) {
                arrayList3 = null;
            } else {
                int size = parcel.readInt();
                arrayList3 = new ArrayList<>(size);
                for (int i = 0; i != size; i = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList3, i, 1)) {}
            }
            // The bcc list is read straight into arrayList4 because that variable already defaults
            // to null.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                arrayList4 = new ArrayList<>(size);
                for (int i = 0; i != size; i = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList4, i, 1)) {}
            }
            int setSize = parcel.readInt();
            // LinkedHashSet keeps the parceled order of the ids; a repeated id collapses into one
            // entry, so the rebuilt set can be smaller than setSize, and a negative setSize makes
            // this constructor throw IllegalArgumentException.
            LinkedHashSet<Long> linkedHashSet = new LinkedHashSet<>(setSize);
            // The loop runs until i5 equals setSize, reading one long per element.
            for (int i5 = 0; i5 != setSize; i5++) {
                linkedHashSet.add(Long.valueOf(parcel.readLong()));
            }
            return new MessageUpdateData(readString, readString2, arrayList, arrayList2, arrayList3, arrayList4, linkedHashSet);
        }

        @Override
        public final MessageUpdateData[] newArray(int i) {
            return new MessageUpdateData[i];
        }
    }
}
