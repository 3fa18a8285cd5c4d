package app.transfer;

import android.os.Parcel;

public final class ParcelWriter {
    /**
     * Writes the tag int, then the long. value is unboxed, so it must be non-null.
     */
    public static void writeTaggedLong(Parcel dest, int tag, Long value) {
        dest.writeInt(tag);
        dest.writeLong(value);
    }

    // writeTaggedLong under the name the navigation state's parcel writer calls.
    public static void writeIntAndLong(Parcel dest, int tag, Long value) {
        writeTaggedLong(dest, tag, value);
    }
}
