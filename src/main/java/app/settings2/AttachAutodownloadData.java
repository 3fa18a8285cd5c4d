/*
 * Immutable pair of an attachment auto-download switch and a size limit, parcelled as an int flag
 * followed by a long.
 */
package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachAutodownloadData implements Parcelable {
    public static final Parcelable.Creator<AttachAutodownloadData> CREATOR = new Creator();
    public final boolean isEnabled;
    public final long maximalSize;

    /**
     * Takes the size first and the flag second, the reverse of the field and parcel order, so
     * callers must not swap the arguments.
     */
    public AttachAutodownloadData(long maximalSize, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.maximalSize = maximalSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachAutodownloadData)) {
            return false;
        }
        AttachAutodownloadData that = (AttachAutodownloadData) other;
        return this.isEnabled == that.isEnabled && this.maximalSize == that.maximalSize;
    }

    @Override
    public int hashCode() {
        // For example, enabled with a maximal size of 0 gives 1231*31 + 0 = 38161; disabled with
        // the same size gives 1237*31 = 38347.
        int result = this.isEnabled ? 1231 : 1237;
        long value = this.maximalSize;
        return (result * 31) + ((int) (value ^ (value >>> 32)));
    }

    public String toString() {
        return "AttachAutodownloadData(isEnabled=" + this.isEnabled + ", maximalSize=" + this.maximalSize + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flag goes first as 1 or 0, then the size; createFromParcel reads them back in this
        // order.
        out.writeInt(this.isEnabled ? 1 : 0);
        out.writeLong(this.maximalSize);
    }

    public static final class Creator implements Parcelable.Creator<AttachAutodownloadData> {
        public AttachAutodownloadData createFromParcel(Parcel parcel) {
            // Reads into locals first because the constructor wants the size before the flag,
            // while the parcel holds the flag first.
            boolean enabled = parcel.readInt() != 0;
            long readLong = parcel.readLong();
            return new AttachAutodownloadData(readLong, enabled);
        }

        public AttachAutodownloadData[] newArray(int size) {
            return new AttachAutodownloadData[size];
        }
    }
}
