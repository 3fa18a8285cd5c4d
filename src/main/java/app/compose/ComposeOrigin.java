/*
 * Names where the compose screen was opened from and carries that value through a Parcel as the
 * constant's name, so writeToParcel and CREATOR must agree on one string per constant.
 */
package app.compose;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the compose screen was opened from. The order is the one FolderOriginProvider maps to
 * the analytics screen types (ordinal 0 is type 3, EXTERNAL_APPLICATION); parcelled by name.
 */
public enum ComposeOrigin implements Parcelable {
    /**
     * Reordering these constants shifts the analytics mapping, and renaming one means a parcel
     * that holds the former name no longer reads back.
     */
    EXTERNAL_APPLICATION,
    NOTIFICATION_REPLY,
    IN_APP_NOTIFICATION_SEND_CANCELLED_EDIT,
    MESSAGES_LIST_FAB,
    MESSAGES_LIST_REPLY,
    MESSAGES_LIST_FORWARD,
    MESSAGES_LIST_ITEM_DRAFTS,
    MESSAGES_LIST_ITEM_OUTBOX,
    MESSAGE_READ_SWIPE,
    MESSAGE_READ_REPLY,
    MESSAGE_READ_FORWARD,
    MESSAGE_READ_EMAIL,
    MESSAGE_READ_BODY_LINK,
    MESSAGE_DETAILS_EMAIL,
    ACCOUNT_ATTACHMENTS_LIST_FAB,
    ACCOUNT_ATTACHMENTS_LIST_FORWARD,
    MESSAGE_ATTACHMENTS_LIST_FORWARD,
    ATTACHMENT_OUTLOOK_FORWARD,
    ATTACHMENT_INFO_EMAIL,
    SELSATIA,
    SETTINGS_FEEDBACK;

    public static final Parcelable.Creator<ComposeOrigin> CREATOR = new Parcelable.Creator<ComposeOrigin>() {
        @Override
        public ComposeOrigin createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name that no constant has, and
            // NullPointerException when the string read is null.
            return ComposeOrigin.valueOf(parcel.readString());
        }

        @Override
        public ComposeOrigin[] newArray(int size) {
            return new ComposeOrigin[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only a string and no file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
