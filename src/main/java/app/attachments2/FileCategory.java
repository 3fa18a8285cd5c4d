/*
 * Parcelable category of a file, each with a numeric id and a bit flag. Ids run 0 to 3 in
 * declaration order, and flags are the distinct powers of two 1, 2, 4 and 8.
 */
package app.attachments2;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

@JsonClass(generateAdapter = false)
public enum FileCategory implements Parcelable {
    OTHER(0, 1),
    IMAGE(1, 2),
    DOCUMENT(2, 4),
    ARCHIVE(3, 8);

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<FileCategory> CREATOR = new ParcelCreator();
    /**
     * Declaration-order list that fromId scans.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * OTHER is 1 rather than 0, so OR-ing the flags of several categories never drops one.
     */
    private final int flag;
    /**
     * fromId matches this value, not ordinal(); both currently run 0 to 3.
     */
    private final int id;

    FileCategory(int id, int flag) {
        this.id = id;
        this.flag = flag;
    }

    public static kotlin.enums.EnumEntries<FileCategory> getEntries() {
        return entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getFlag() {
        return this.flag;
    }

    // The id the category column stores, which fromId reads back.
    public final int getCode() {
        return this.id;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the constant name, so renaming a constant stops older parcels from being
        // read back.
        parcel.writeString(name());
    }

    public static final class Companion {
        // Unknown ids fall back to OTHER.
        public static FileCategory fromId(int id) {
            // Linear scan; fromId(2) returns DOCUMENT, and fromId(7) finds no match and ends at
            // OTHER.
            Iterator<FileCategory> iterator = FileCategory.getEntries().iterator();
            while (iterator.hasNext()) {
                FileCategory category = iterator.next();
                if (category.getId() == id) {
                    return category;
                }
            }
            return FileCategory.OTHER;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            return FileCategory.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new FileCategory[size];
        }
    }
}
