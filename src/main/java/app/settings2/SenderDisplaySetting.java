/*
 * A three-way choice with no fields, written to a parcel as its constant name and read back with
 * valueOf.
 */
package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a new-mail notification shows of the sender: nothing, the address, or the name.
 */
public enum SenderDisplaySetting implements Parcelable {
    NONE,
    EMAIL,
    NAME;

    public static final Parcelable.Creator<SenderDisplaySetting> CREATOR = new SenderDisplaySettingCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writing name() keeps parcels independent of declaration order.
        dest.writeString(name());
    }

    public static final class SenderDisplaySettingCreator implements Parcelable.Creator<SenderDisplaySetting> {
        @Override
        public final SenderDisplaySetting createFromParcel(Parcel parcel) {
            // Enum.valueOf throws IllegalArgumentException for a name no constant has and
            // NullPointerException for null, so the parcel must hold a string written by
            // writeToParcel.
            return SenderDisplaySetting.valueOf(parcel.readString());
        }

        @Override
        public final SenderDisplaySetting[] newArray(int size) {
            return new SenderDisplaySetting[size];
        }
    }
}
