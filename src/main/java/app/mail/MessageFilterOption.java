/*
 * Lists the message list filters and lets them travel in a Parcel by name. writeToParcel writes
 * name() and the creator reads it back through valueOf, so the same constant comes back whatever
 * its ordinal.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The message list filters. MessageSelectionState reads the ordinals: keep the order.
 */
public enum MessageFilterOption implements Parcelable {
    ALL,
    UNREAD,
    MARKED,
    ATTACHMENT;

    public static final Parcelable.Creator<MessageFilterOption> CREATOR = new Parcelable.Creator<MessageFilterOption>() {
        @Override
        public MessageFilterOption createFromParcel(Parcel parcel) {
            // A name that matches no constant makes valueOf throw IllegalArgumentException.
            return MessageFilterOption.valueOf(parcel.readString());
        }

        @Override
        public MessageFilterOption[] newArray(int size) {
            return new MessageFilterOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
