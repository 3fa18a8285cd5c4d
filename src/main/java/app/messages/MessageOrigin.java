package app.messages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The screen a message was opened from. LazyAvatarProvider maps the ordinals to analytics screen
 * kinds: keep the order.
 */
public enum MessageOrigin implements Parcelable {
    MESSAGES_LIST_SCREEN,
    MESSAGES_SEARCH_SCREEN,
    PINNED_MESSAGES_SCREEN,
    PUSH_NOTIFICATION;

    public static final Parcelable.Creator<MessageOrigin> CREATOR = new Parcelable.Creator<MessageOrigin>() {
        @Override
        public MessageOrigin createFromParcel(Parcel parcel) {
            return MessageOrigin.valueOf(parcel.readString());
        }

        @Override
        public MessageOrigin[] newArray(int size) {
            return new MessageOrigin[size];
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
