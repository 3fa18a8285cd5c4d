/*
 * Parcelable value for a message preview: id, recipient list, snippet, subject and regular
 * attachment count. writeToParcel and Creator.createFromParcel must agree on one field order. The
 * reader expects the id, an int count followed by that many addresses, the snippet, the subject
 * and then the count; any mismatch shifts every later field. copy$default builds a changed copy in
 * which each bit of the mask keeps the old value of one field.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment4.ParcelListIterator;
import app.attachment4.ParcelListUtils;

import hashing.HashCombiner;
import hashing.ListHashCombiner;

import app.format.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessagePreview implements Parcelable {
    public static final Parcelable.Creator<MessagePreview> CREATOR = new Creator();
    public final long id;
    public final List<MessageAddress> toList;
    public final String snippet;
    public final String subject;
    public final long regularAttachmentCount;

    public MessagePreview(long id, List<MessageAddress> toList, String snippet, String subject, long regularAttachmentCount) {
        this.id = id;
        this.toList = toList;
        this.snippet = snippet;
        this.subject = subject;
        this.regularAttachmentCount = regularAttachmentCount;
    }

    /**
     * Bit 1 keeps id, 2 toList, 4 snippet, 8 subject and 16 the attachment count; for a set bit
     * the passed argument is ignored. Example: mask 6 keeps toList and snippet and takes id,
     * subject and count from the arguments.
     */
    public static MessagePreview copy$default(MessagePreview messagePreview, long id, List list, String str, String str2, long regularAttachmentCount, int i) {
        if ((i & 1) != 0) {
            id = messagePreview.id;
        }
        if ((i & 2) != 0) {
            list = messagePreview.toList;
        }
        if ((i & 4) != 0) {
            str = messagePreview.snippet;
        }
        if ((i & 8) != 0) {
            str2 = messagePreview.subject;
        }
        if ((i & 16) != 0) {
            regularAttachmentCount = messagePreview.regularAttachmentCount;
        }
        return new MessagePreview(id, list, str, str2, regularAttachmentCount);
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
        if (!(obj instanceof MessagePreview)) {
            return false;
        }
        MessagePreview messagePreview = (MessagePreview) obj;
        // The two longs are compared with !=; the list and the strings go through
        // Intrinsics.areEqual, which accepts null.
        if (this.id != messagePreview.id || !Intrinsics.areEqual(this.toList, messagePreview.toList) || !Intrinsics.areEqual(this.snippet, messagePreview.snippet) || !Intrinsics.areEqual(this.subject, messagePreview.subject) || this.regularAttachmentCount != messagePreview.regularAttachmentCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The id is folded to int as id ^ (id >>> 32), the same value Long.hashCode gives, then
        // multiplied by 31 to seed the list combiner. Snippet and subject are chained through the
        // combiners after that, and the count's hash is added last without a multiplier. Example:
        // id 5 folds to 5 and seeds 155.
        return Long.hashCode(this.regularAttachmentCount) + HashCombiner.combine(HashCombiner.combine(ListHashCombiner.combine(this.toList, ((int) (j ^ (j >>> 32))) * 31, 31), this.snippet, 31), this.subject, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessagePreview(id=");
        builder.append(this.id);
        builder.append(", toList=");
        builder.append(this.toList);
        builder.append(", snippet=");
        builder.append(this.snippet);
        builder.append(", subject=");
        builder.append(this.subject);
        builder.append(", regularAttachmentCount=");
        return ToStringHelper.appendAndBuild(builder, this.regularAttachmentCount, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        // Creator reads an int count right after the id, so this step must leave that count in the
        // parcel ahead of the addresses.
        Iterator iterator = ParcelListIterator.create(this.toList, parcel);
        while (iterator.hasNext()) {
            ((MessageAddress) iterator.next()).writeToParcel(parcel, i);
        }
        parcel.writeString(this.snippet);
        parcel.writeString(this.subject);
        parcel.writeLong(this.regularAttachmentCount);
    }

    public static final class Creator implements Parcelable.Creator<MessagePreview> {
        @Override
        public final MessagePreview createFromParcel(Parcel parcel) {
            // Reads must mirror the order used in writeToParcel exactly.
            long id = parcel.readLong();
            int size = parcel.readInt();
            ArrayList<MessageAddress> arrayList = new ArrayList<>(size);
            // readAndAddItem reads one address into the list and returns the next index
            for (int i = 0; i != size; i = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, parcel, arrayList, i, 1)) {}
            // The two strings are read as arguments in source order, snippet and then subject,
            // which Java's left-to-right evaluation guarantees.
            return new MessagePreview(id, arrayList, parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override
        public final MessagePreview[] newArray(int i) {
            return new MessagePreview[i];
        }
    }
}
