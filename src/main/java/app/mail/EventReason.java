package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why a draft's send was cancelled: DISCARD when the user discarded it, the others from the send
 * error. The notification title follows the ordinal.
 */
public enum EventReason implements Parcelable {
    UNKNOWN,
    DISCARD,
    NO_RECIPIENTS,
    INVALID,
    TOO_MANY_RECIPIENTS;

    public static final Parcelable.Creator<EventReason> CREATOR = new ParcelCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator<EventReason> {
        @Override
        public final EventReason createFromParcel(Parcel source) {
            return EventReason.valueOf(source.readString());
        }

        @Override
        public final EventReason[] newArray(int size) {
            return new EventReason[size];
        }
    }
}
