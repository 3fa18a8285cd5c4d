package media.classify;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kind of a stored file. The file database keeps it by ordinal (load.category), so new
 * constants go at the end; parcels carry name().
 */
public enum FileCategory implements Parcelable {
    IMAGE,
    VIDEO,
    DOCUMENT,
    OTHER;

    /** The categories under the names of the attachment size totals (UsedSpaceAttachments): the rest count as archives. */
    public static final FileCategory Images = IMAGE;
    public static final FileCategory Videos = VIDEO;
    public static final FileCategory Documents = DOCUMENT;
    public static final FileCategory Archives = OTHER;

    public static final EnumEntries<FileCategory> VALUES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<FileCategory> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return FileCategory.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new FileCategory[size];
        }
    }
}
