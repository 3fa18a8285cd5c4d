package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The four swipe gestures of the message list that a setting can be chosen for: short and long
 * swipes from the start and from the end. Parcelled by name.
 */
public enum GestureType implements Parcelable {
    START_SHORT,
    START_LONG,
    END_SHORT,
    END_LONG;

    public static final Parcelable.Creator<GestureType> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<GestureType> {
        public GestureType createFromParcel(Parcel parcel) {
            return GestureType.valueOf(parcel.readString());
        }

        public GestureType[] newArray(int size) {
            return new GestureType[size];
        }
    }
}
