/*
 * Carries one long count as a Parcelable value, written and read as a single long, with equality
 * and hashing based on that count alone.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class MessageCancelSendEffect implements Parcelable {

    public final long cancelledCount;

    public MessageCancelSendEffect(long cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public String toString() {
        return ("MessageCancelSendEffect(cancelledCount=") + (this.cancelledCount + ")");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageCancelSendEffect)) {
            return false;
        } else {
            long value = cancelledCount;
            MessageCancelSendEffect effect = (MessageCancelSendEffect) o;
            return value == effect.cancelledCount;
        }
    }

    public int hashCode() {
        long value = cancelledCount;
        // Folds the long into 32 bits as Long.hashCode does; e.g. a count of 5 hashes to 5, and
        // 1L<<32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The creator reads exactly this one long, so any added field must be written and read in
        // the same position.
        parcel.writeLong(this.cancelledCount);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageCancelSendEffect> CREATOR;

    public static final class MessageCancelSendEffectCreator implements Creator<MessageCancelSendEffect> {

        @Override
        public MessageCancelSendEffect createFromParcel(Parcel in) {
            // The value is passed on unchanged, so any long, negative ones included, comes back as
            // written.
            return new MessageCancelSendEffect(in.readLong());
        }

        @Override
        public MessageCancelSendEffect[] newArray(int size) {
            return new MessageCancelSendEffect[size];
        }
    }

    static {
        CREATOR = new MessageCancelSendEffectCreator();
    }
}
