/*
 * Parcelable value that holds a content size and a name so it can travel in an Android Parcel.
 * Equality and hashing use both fields.
 */
package content;

import android.os.Parcel;
import android.os.Parcelable;

import c.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ContentProperties implements Parcelable {
    /**
     * Required by Parcelable; Parcel uses it to rebuild instances.
     */
    public static final Parcelable.Creator<ContentProperties> CREATOR = new Creator();
    public final long size;
    public final String name;

    public ContentProperties(long size, String name) {
        this.size = size;
        this.name = name;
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
        if (!(obj instanceof ContentProperties)) {
            return false;
        }
        ContentProperties contentProperties = (ContentProperties) obj;
        if (this.size != contentProperties.size) {
            return false;
        }
        return Intrinsics.areEqual(this.name, contentProperties.name);
    }

    public final int hashCode() {
        long size = this.size;
        // Folds the long's high and low 32 bits with xor before multiplying by 31. For example,
        // size 1 gives 31 plus name.hashCode(), so name must not be null.
        return this.name.hashCode() + ((((int) (size ^ (size >>> 32))) + 0) * 31);
    }

    public final String toString() {
        return StringAppender.append(new StringBuilder("ContentProperties(size=").append(this.size).append(", name="), this.name, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match createFromParcel, which reads the long first and then the
        // string.
        parcel.writeLong(this.size);
        parcel.writeString(this.name);
    }

    public static final class Creator implements Parcelable.Creator<ContentProperties> {
        @Override
        public final ContentProperties createFromParcel(Parcel parcel) {
            return new ContentProperties(parcel.readLong(), parcel.readString());
        }

        @Override
        public final ContentProperties[] newArray(int size) {
            // Gives Parcel an empty typed array of the requested length, with every slot null.
            return new ContentProperties[size];
        }
    }
}
