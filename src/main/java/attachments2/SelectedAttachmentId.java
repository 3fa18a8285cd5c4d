/*
 * Identifies one selected attachment by a message id and an AttachmentIdentity, and serves as the
 * key of the selection map, so equals and hashCode both use both fields. It is parcelled as the
 * long first and then the identity, and the creator reads them back in that same order.
 */
package attachments2;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment5.AttachmentIdentity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedAttachmentId implements Parcelable {

    public static final Parcelable.Creator<SelectedAttachmentId> CREATOR;

    public final long messageId;

    public final AttachmentIdentity attachmentIndex;

    @Override
    public final int describeContents() {
        // Returns 0 because the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectedAttachmentId)) {
            return false;
        } else {
            SelectedAttachmentId that = (SelectedAttachmentId) other;
            // The primitive id is compared first, so the object comparison runs only when the ids
            // match.
            if (this.messageId != that.messageId) {
                return false;
            }

            if (!Intrinsics.areEqual(this.attachmentIndex, that.attachmentIndex)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: messageId 2 has Long.hashCode 2, times 31 gives 62, which is added to the
        // identity's hash; ids that differ only in messageId therefore usually hash apart.
        return this.attachmentIndex.hashCode() + (Long.hashCode(this.messageId) * 31);
    }

    @Override
    public final String toString() {
        return "AccountAttachmentsSelectedAttachmentId(messageId=" + this.messageId + ", attachmentIndex=" + this.attachmentIndex + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The long must precede the identity, because createFromParcel reads in this order.
        parcel.writeLong(this.messageId);
        parcel.writeParcelable(this.attachmentIndex, flags);
    }

    public static final class SelectedAttachmentIdCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // Java evaluates arguments left to right, so readLong runs before readParcelable,
            // matching the write order.
            return new SelectedAttachmentId(parcel.readLong(), (AttachmentIdentity) parcel.readParcelable(SelectedAttachmentId.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(final int size) {
            return new SelectedAttachmentId[size];
        }

    }

    static {
        // Android looks up the public static CREATOR field to rebuild this class from a Parcel.
        Parcelable.Creator<SelectedAttachmentId> creator = (Parcelable.Creator) (new SelectedAttachmentId.SelectedAttachmentIdCreator());
        CREATOR = creator;
    }

    public SelectedAttachmentId(final long messageId, final AttachmentIdentity attachmentIndex) {
        this.messageId = messageId;
        this.attachmentIndex = attachmentIndex;
    }

}
