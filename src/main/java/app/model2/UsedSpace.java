/*
 * Parcelable snapshot of four space figures (system, cache, messages and attachments) held as
 * longs, with value equality; no unit or total is computed here.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.ToStringHelper;

public final class UsedSpace
implements Parcelable {
    public static final Parcelable.Creator<UsedSpace> CREATOR = new UsedSpaceCreator();
    public final long attachments;
    public final long cache;
    public final long messages;
    public final long system;

    /**
     * Arguments run system, cache, messages, attachments, unlike the field declaration order;
     * writeToParcel and the creator both follow this argument order, so changing one without the
     * other swaps values.
     */
    public UsedSpace(long system, long cache, long messages, long attachments) {
        this.system = system;
        this.cache = cache;
        this.messages = messages;
        this.attachments = attachments;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UsedSpace)) {
            return false;
        }
        UsedSpace usedSpace = (UsedSpace)object;
        // Fields are compared in constructor order, and the method returns at the first
        // difference.
        if (this.system != usedSpace.system) {
            return false;
        }
        if (this.cache != usedSpace.cache) {
            return false;
        }
        if (this.messages != usedSpace.messages) {
            return false;
        }
        return this.attachments == usedSpace.attachments;
    }

    @Override
    public final int hashCode() {
        int systemHash = (int)(this.system ^ this.system >>> 32);
        int cacheHash = (int)(this.cache ^ this.cache >>> 32);
        int messagesHash = (int)(this.messages ^ this.messages >>> 32);
        int attachmentsHash = (int)(this.attachments ^ this.attachments >>> 32);
        // Each long folds to an int as its high XOR low 32 bits, then the four are combined with
        // multiplier 31; with every field 1 the steps are 1*31+1 = 32, 32*31+1 = 993 and 993*31+1
        // = 30784, and any overflow simply wraps.
        return ((systemHash * 31 + cacheHash) * 31 + messagesHash) * 31 + attachmentsHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UsedSpace(system=");
        stringBuilder.append(this.system);
        stringBuilder.append(", cache=");
        stringBuilder.append(this.cache);
        stringBuilder.append(", messages=");
        stringBuilder.append(this.messages);
        stringBuilder.append(", attachments=");
        return ToStringHelper.finish(stringBuilder, this.attachments, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.system);
        parcel.writeLong(this.cache);
        parcel.writeLong(this.messages);
        parcel.writeLong(this.attachments);
    }

    public static final class UsedSpaceCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments evaluate left to right, so the four reads land in system, cache, messages,
            // attachments order, matching writeToParcel.
            return new UsedSpace(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UsedSpace[size];
        }
    }
}
