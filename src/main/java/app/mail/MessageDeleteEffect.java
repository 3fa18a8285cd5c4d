/*
 * An immutable, parcelable pair of counts describing the effect of a delete: how many messages
 * were moved to trash and how many were removed. Both ints are parceled in a fixed order that
 * ParcelCreator reads back the same way.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.IntAppender;

public final class MessageDeleteEffect implements Parcelable {

    public static final Parcelable.Creator<MessageDeleteEffect> CREATOR;

    public final int movedToTrashCount;
    public final int removedCount;

    public MessageDeleteEffect(int movedToTrashCount, int removedCount) {
        this.movedToTrashCount = movedToTrashCount;
        this.removedCount = removedCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDeleteEffect)) {
            return false;
        }
        MessageDeleteEffect messageDeleteEffect = (MessageDeleteEffect) obj;
        return this.movedToTrashCount == messageDeleteEffect.movedToTrashCount &&
                this.removedCount == messageDeleteEffect.removedCount;
    }

    public int hashCode() {
        // For example, 2 moved to trash and 3 removed hash to 2 * 31 + 3 = 65.
        return (this.movedToTrashCount * 31) + this.removedCount;
    }

    public String toString() {
        return IntAppender.appendAndBuild(new StringBuilder("MessageDeleteEffect(movedToTrashCount=")
                .append(this.movedToTrashCount).append(", removedCount="), this.removedCount, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // movedToTrashCount is written first. createFromParcel reads its two ints in that same
        // order, since Java evaluates arguments left to right.
        parcel.writeInt(this.movedToTrashCount);
        parcel.writeInt(this.removedCount);
    }

    static {
        CREATOR = new ParcelCreator();
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new MessageDeleteEffect(parcel.readInt(), parcel.readInt());
        }

        @Override
        public Object[] newArray(int i) {
            return new MessageDeleteEffect[i];
        }
    }
}
