/*
 * Parcelable enum of one-time hints. writeToParcel stores the constant's name, and the nested
 * creator turns that name back into the constant with valueOf, so the parcel does not depend on
 * ordinals.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A one-time hint whose tutorial status is stored per constant, by name, in the tutorial status
 * JSON.
 */
public enum MessageAction implements Parcelable {
    MULTI_READ_MESSAGE_FAB;

    public static final Creator<MessageAction> CREATOR = new MessageActionCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final class MessageActionCreator implements Parcelable.Creator<MessageAction> {
        @Override
        public final MessageAction createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException if the string names no constant, and
            // NullPointerException if it is null.
            return MessageAction.valueOf(parcel.readString());
        }

        @Override
        public final MessageAction[] newArray(int size) {
            return new MessageAction[size];
        }
    }
}
