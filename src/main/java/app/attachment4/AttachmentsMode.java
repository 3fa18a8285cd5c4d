/*
 * Says which attachments of a message are meant, as one of two Parcelable cases. Filtered lists
 * selected attachment ids and All stores only a total. Both answer count(), from the list size or
 * from the stored number. Each case has its own CREATOR, so a holder that writes it with
 * writeParcelable gets the right case back.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import strings.ToStringHelper;
import text.ListStringHelper;

public interface AttachmentsMode extends Parcelable {
    long count();

    public final class Filtered implements AttachmentsMode {

        public static final Parcelable.Creator<Filtered> CREATOR = new FilteredCreator();

        public final List<Long> attachmentIdList;

        public Filtered(final List<Long> attachmentIdList) {
            this.attachmentIdList = attachmentIdList;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                // Filtered values are equal only when their id lists are equal element by element
                // in order. A Filtered never equals an All, even when the counts match.
                return other instanceof Filtered && Intrinsics.areEqual(this.attachmentIdList, ((Filtered) other).attachmentIdList);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.attachmentIdList.hashCode();
        }

        @Override
        public final String toString() {
            return ListStringHelper.finish(")", new StringBuilder("Filtered(attachmentIdList="), this.attachmentIdList);
        }

        @Override
        public final void writeToParcel(final Parcel parcel, final int flags) {
            // The ids are written as a size followed by one long per element, the layout
            // FilteredCreator reads back.
            final Iterator iterator = ParcelListIterator.writeSizeAndIterate(this.attachmentIdList, parcel);
            while (iterator.hasNext()) {
                parcel.writeLong(((Number) iterator.next()).longValue());
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final long count() {
            // The int size is widened to long, so an empty list gives 0.
            return this.attachmentIdList.size();
        }

        public static final class FilteredCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(final Parcel parcel) {
                final int readInt = parcel.readInt();
                final ArrayList<Long> arrayList = new ArrayList<>(readInt);
                // Reads exactly the number of ids given by the leading count and keeps them in
                // written order as boxed Longs.
                for (int i = 0; i != readInt; i++) {
                    final Long valueOf = Long.valueOf(parcel.readLong());
                    arrayList.add(valueOf);
                }
                return new Filtered(arrayList);
            }

            @Override
            public final Object[] newArray(final int i) {
                return new Filtered[i];
            }

        }
    }

    static final class All implements AttachmentsMode {

        public static final Parcelable.Creator<All> CREATOR = new AllCreator();

        /**
         * Unlike Filtered, this case keeps no ids; only the number is stored and parcelled as a
         * single long.
         */
        public final long count;

        public All(final long count) {
            this.count = count;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                return other instanceof All && this.count == ((All) other).count;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            final long count = this.count;
            // Folds the two 32-bit halves: count 5 hashes to 5, and count 2^32 + 1 hashes to 1 ^ 1
            // = 0.
            return (int) (count ^ count >>> 32);
        }

        @Override
        public final String toString() {
            return ToStringHelper.finish(new StringBuilder("All(count="), this.count, ")");
        }

        @Override
        public final void writeToParcel(final Parcel parcel, final int flags) {
            parcel.writeLong(this.count);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final long count() {
            return this.count;
        }

        public static final class AllCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(final Parcel parcel) {
                // Reads back the single long that writeToParcel wrote.
                return new All(parcel.readLong());
            }

            @Override
            public final Object[] newArray(final int i) {
                return new All[i];
            }

        }
    }

    /** count() under the getter name Java callers use. */
    default long getCount() {
        return count();
    }
}
