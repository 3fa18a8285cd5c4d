/*
 * Holds four GestureOption choices and an areDefault flag as an immutable Parcelable value.
 * writeToParcel writes the four options in a fixed order followed by the flag, and
 * GestureSettingsCreator reads them back in that same order, so the two must change together.
 */
package app.gesture;

import android.os.Parcel;
import android.os.Parcelable;

import h.StringJoiner;

public final class GestureSettings implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<GestureSettings> CREATOR = new GestureSettingsCreator();

    public final GestureOption startShortOption;
    public final GestureOption startLongOption;
    public final GestureOption endShortOption;
    public final GestureOption endLongOption;
    public final boolean areDefault;

    public GestureSettings(
            GestureOption startShortOption,
            GestureOption startLongOption,
            GestureOption endShortOption,
            GestureOption endLongOption,
            boolean areDefault) {
        this.startShortOption = startShortOption;
        this.startLongOption = startLongOption;
        this.endShortOption = endShortOption;
        this.endLongOption = endLongOption;
        this.areDefault = areDefault;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GestureSettings)) {
            return false;
        }
        GestureSettings other = (GestureSettings) o;
        GestureOption startShortOption = other.startShortOption;
        if (this.startShortOption != startShortOption) {
            return false;
        }
        if (startLongOption != other.startLongOption) {
            return false;
        }
        if (endShortOption != other.endShortOption) {
            return false;
        }
        if (endLongOption != other.endLongOption) {
            return false;
        }
        return areDefault == other.areDefault;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier; the boolean adds 1231 for true or 1237 for false, the same
        // values Boolean.hashCode gives. Every option must be non-null, because both this method
        // and writeToParcel call methods on each option directly.
        int hash = startShortOption.hashCode() * 31;
        int hash1 = (startLongOption.hashCode() + hash) * 31;
        int hash2 = (endShortOption.hashCode() + hash1) * 31;
        return (endLongOption.hashCode() + hash2) * 31 + (areDefault ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text is built up to "areDefault=", and the flag and the closing ")" are handed to
        // StringJoiner.finish.
        return StringJoiner.finish(
                ")",
                new StringBuilder("GestureSettings(startShortOption=")
                        .append(startShortOption)
                        .append(", startLongOption=")
                        .append(startLongOption)
                        .append(", endShortOption=")
                        .append(endShortOption)
                        .append(", endLongOption=")
                        .append(endLongOption)
                        .append(", areDefault="),
                areDefault);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the whole wire format; a Parcel carries no field names, so reordering
        // these lines without changing the creator would swap options on read.
        startShortOption.writeToParcel(parcel, flags);
        startLongOption.writeToParcel(parcel, flags);
        endShortOption.writeToParcel(parcel, flags);
        endLongOption.writeToParcel(parcel, flags);
        // Written as 1 or 0; the reader counts any non-zero int as true.
        parcel.writeInt(areDefault ? 1 : 0);
    }

    public static final class GestureSettingsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Parcelable.Creator<GestureOption> creator = GestureOption.CREATOR;
            // Must read in exactly the order writeToParcel wrote: start short, start long, end
            // short, end long.
            GestureOption startShortOption = creator.createFromParcel(parcel);
            GestureOption startLongOption = creator.createFromParcel(parcel);
            GestureOption endShortOption = creator.createFromParcel(parcel);
            GestureOption endLongOption = creator.createFromParcel(parcel);
            boolean areDefault;
            if (parcel.readInt() != 0) {
                areDefault = true;
            } else {
                areDefault = false;
            }
            return new GestureSettings(
                    startShortOption, startLongOption, endShortOption, endLongOption, areDefault);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the framework allocate typed arrays when it unparcels a list of these.
            return new GestureSettings[size];
        }
    }
}
