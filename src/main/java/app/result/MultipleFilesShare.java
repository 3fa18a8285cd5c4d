/*
 * Parcelable value that pairs a list of parcelable items with one MIME type string, so the whole
 * set can cross an Android Parcel. writeToParcel and MultipleFilesShareCreator.createFromParcel
 * must keep the same field order: the item count, then each item, then the type.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import textutil.ArgumentAppender;

public final class MultipleFilesShare implements Parcelable {

    public static final Parcelable.Creator<MultipleFilesShare> CREATOR = new MultipleFilesShareCreator();

    public final ArrayList uris;
    public final String commonMimeType;

    public MultipleFilesShare(String commonMimeType, ArrayList uris) {
        this.uris = uris;
        this.commonMimeType = commonMimeType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when their lists are equal element by element and their types match;
     * two null types count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MultipleFilesShare) {
                MultipleFilesShare multipleFilesShare = (MultipleFilesShare) other;
                if (!this.uris.equals(multipleFilesShare.uris) || !Intrinsics.areEqual(this.commonMimeType, multipleFilesShare.commonMimeType)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike equals, this needs a non-null commonMimeType, because it calls hashCode on that field
     * directly.
     */
    @Override
    public final int hashCode() {
        return (uris.hashCode() * 31) + commonMimeType.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.appendTail(new StringBuilder("MultipleFilesShare(uris=").append(uris).append(", commonMimeType="), commonMimeType, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ArrayList arrayList = uris;
        // The count is written first so the reader knows how many items follow. Each element is
        // cast to Parcelable, so every item in the list must be one.
        out.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            out.writeParcelable((Parcelable) it.next(), flags);
        }
        out.writeString(commonMimeType);
    }

    public static final class MultipleFilesShareCreator implements Parcelable.Creator<MultipleFilesShare> {
        public MultipleFilesShareCreator() {
        }

        /**
         * With a count of 2, it reads two parcelables using this class's loader and then the type
         * string. A negative count makes the ArrayList constructor throw before anything else is
         * read.
         */
        @Override
        public MultipleFilesShare createFromParcel(Parcel parcel) {
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(parcel.readParcelable(MultipleFilesShare.class.getClassLoader()));
            }
            return new MultipleFilesShare(parcel.readString(), arrayList);
        }

        @Override
        public MultipleFilesShare[] newArray(int size) {
            return new MultipleFilesShare[size];
        }
    }
}
