/*
 * Wraps a list of Attachment objects with a flag that marks the set as malicious, and gives it
 * value equality and Parcel support. The list is written as a size followed by each Attachment's
 * own fields, with no class names, and then the flag. It is read back through Attachment.CREATOR
 * into an ArrayList. copy builds a changed instance by bitmask.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class Attachments implements Parcelable {

    public static final Parcelable.Creator<Attachments> CREATOR = new AttachmentsCreator();

    public final List<Attachment> list;

    public final boolean isMalicious;

    /**
     * Arguments come as flag then list, the reverse of the field order and of copy's parameters.
     */
    public Attachments(final boolean isMalicious, final List list) {
        this.list = list;
        this.isMalicious = isMalicious;
    }

    // Each set bit of the mask takes the corresponding value from the source instead of the argument.
    public static Attachments copy(final Attachments source, final List list, final boolean isMalicious, final int mask) {
        // Example: mask 2 keeps the source's flag and uses the given list; mask 3 returns an equal
        // copy of source.
        final List newList = (mask & 1) != 0 ? source.list : list;
        final boolean newIsMalicious = (mask & 2) != 0 ? source.isMalicious : isMalicious;
        return new Attachments(newIsMalicious, newList);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Attachments) {
                final Attachments that = (Attachments) other;
                return Intrinsics.areEqual(this.list, that.list) && this.isMalicious == that.isMalicious;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1, so a malicious empty set gives 1 * 31 + 1231 = 1262.
        return (this.isMalicious ? 1231 : 1237) + (this.list.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Attachments(list=" + this.list + ", isMalicious=" + this.isMalicious + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Each element is written inline by its own writeToParcel, with no class name, so the
        // reader must use Attachment.CREATOR to rebuild it.
        final Iterator iterator = ParcelListIterator.writeSizeAndIterate(this.list, parcel);
        while (iterator.hasNext()) {
            ((Attachment) iterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.isMalicious ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class AttachmentsCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            final int size = parcel.readInt();
            final ArrayList list = new ArrayList<>(size);
            // readAndAddItem reads one Attachment, adds it and returns i + 1, which drives the
            // loop until size items are read. The flag is read only after all of them, matching
            // the write order.
            for (int i = 0; i != size; i = ParcelListUtils.readAndAddItem(Attachment.CREATOR, parcel, list, i, 1)) {}
            final boolean isMalicious = parcel.readInt() != 0;
            return new Attachments(isMalicious, list);
        }

        @Override
        public final Object[] newArray(final int size) {
            return new Attachments[size];
        }

    }

}
