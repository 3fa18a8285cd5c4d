/*
 * Parcelable value naming an attachment by its message id and attachment id, with value equality
 * over both ids and a parcel form of two longs.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.ToStringHelper;

public final class AttachmentDownloadFailure
implements Parcelable {
    public static final Parcelable.Creator<AttachmentDownloadFailure> CREATOR = new AttachmentDownloadFailureCreator();
    public final long attachmentId;
    public final long messageId;

    /**
     * Parameters run messageId then attachmentId, the reverse of the field declarations; the
     * parcel follows this argument order.
     */
    public AttachmentDownloadFailure(long messageId, long attachmentId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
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
        if (!(object instanceof AttachmentDownloadFailure)) {
            return false;
        }
        AttachmentDownloadFailure attachmentDownloadFailure = (AttachmentDownloadFailure)object;
        if (this.messageId != attachmentDownloadFailure.messageId) {
            return false;
        }
        return this.attachmentId == attachmentDownloadFailure.attachmentId;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int as its high 32 bits XOR its low 32 bits, the same fold
        // Long.hashCode uses; for messageId 1 and attachmentId 2 the result is 1 * 31 + 2 = 33.
        return (int)(this.messageId ^ this.messageId >>> 32) * 31 + (int)(this.attachmentId ^ this.attachmentId >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AttachmentDownloadFailure(messageId=");
        stringBuilder.append(this.messageId);
        stringBuilder.append(", attachmentId=");
        return ToStringHelper.finish(stringBuilder, this.attachmentId, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.messageId);
        parcel.writeLong(this.attachmentId);
    }

    public static final class AttachmentDownloadFailureCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readLong becomes messageId and
            // the second attachmentId, matching writeToParcel.
            return new AttachmentDownloadFailure(parcel.readLong(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AttachmentDownloadFailure[size];
        }
    }
}
