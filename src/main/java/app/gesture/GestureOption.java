package app.gesture;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The action of a swipe on a message. The gesture settings screen selects by ordinal and
 * ErrorResourceMapper maps ordinals to colours and icons: keep the order.
 */
public enum GestureOption implements Parcelable {
    NONE,
    REPLY,
    FORWARD,
    MARK_UNMARK,
    READ_UNREAD,
    MOVE_RESTORE,
    DELETE,
    DELETE_PERMANENTLY,
    SPAM,
    MORE;

    public static final Parcelable.Creator<GestureOption> CREATOR = new Parcelable.Creator<GestureOption>() {
        @Override
        public GestureOption createFromParcel(Parcel parcel) {
            return GestureOption.valueOf(parcel.readString());
        }

        @Override
        public GestureOption[] newArray(int size) {
            return new GestureOption[size];
        }
    };

    public static final EnumEntries<GestureOption> entries = EnumEntriesKt.enumEntries(values());

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
