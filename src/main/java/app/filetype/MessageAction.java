/*
 * Enumerates the actions that can be applied to a message, each pairing an icon resource value
 * with a title resource value, and carries them across a Parcel by constant name.
 */
package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

public enum MessageAction implements Parcelable {
    DELETE(2131231072, 2131886562),
    DELETE_PERMANENTLY(2131231072, 2131886563),
    SPAM(2131231080, 2131886572),
    NOT_SPAM(2131231076, 2131886567),
    MOVE(2131231075, 2131886566),
    RESTORE(2131231075, 2131886571),
    MAKE_READ(2131231078, 2131886569),
    MAKE_UNREAD(2131231084, 2131886576),
    MAKE_MARK(2131231074, 2131886565),
    MAKE_UNMARK(2131231082, 2131886574),
    REPLY(2131231079, 2131886570),
    FORWARD(2131231073, 2131886564),
    TRANSLATE(2131231081, 2131886573),
    PIN(2131231077, 2131886568),
    UNPIN(2131231083, 2131886575);
    
    /**
     * Decodes by name via valueOf, so renaming a constant breaks parcels written under the old
     * name, while reordering constants does not.
     */
    public static final Creator<MessageAction> CREATOR = new MessageActionCreator();
    public final int iconResourceId;
    public final int titleResourceId;

    private MessageAction(int iconResourceId, int titleResourceId) {
        this.iconResourceId = iconResourceId;
        this.titleResourceId = titleResourceId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the constant name is written; the creator's valueOf throws for a name that no
        // longer exists.
        dest.writeString(name());
    }

    public static final class MessageActionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return MessageAction.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MessageAction[size];
        }
    }
}
