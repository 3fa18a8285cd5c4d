/*
 * Wraps one AttachmentIdentifier as the value stored for a selected attachment, and is Parcelable
 * so it can travel inside an AttachmentsSelection. Equality and hash code use only that
 * identifier. writeToParcel stores it with writeParcelable, and the nested creator reads it back
 * using this class's class loader.
 */
package attachments2;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment4.AttachmentIdentifier;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedAttachmentData implements Parcelable {

    public static final Parcelable.Creator<SelectedAttachmentData> CREATOR;

    public final AttachmentIdentifier attachmentIdentifier;

    @Override
    public final int describeContents() {
        // Returns 0 because the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectedAttachmentData)) {
            return false;
        } else {
            SelectedAttachmentData that = (SelectedAttachmentData) other;
            // areEqual also counts two null identifiers as equal.
            if (!Intrinsics.areEqual(this.attachmentIdentifier, that.attachmentIdentifier)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the single field that equals compares, so equal objects get equal hash codes.
        return this.attachmentIdentifier.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountAttachmentsSelectedAttachmentData(attachmentIdentifier=" + this.attachmentIdentifier + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The flags are passed on unchanged to the identifier's own parcel write.
        parcel.writeParcelable(this.attachmentIdentifier, flags);
    }

    public static final class SelectedAttachmentDataCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // The class loader lets readParcelable find the identifier's class; the cast means a
            // parcel holding another type fails here with ClassCastException.
            return new SelectedAttachmentData((AttachmentIdentifier) parcel.readParcelable(SelectedAttachmentData.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(final int size) {
            return new SelectedAttachmentData[size];
        }

    }

    static {
        // Android looks up the public static CREATOR field to rebuild this class from a Parcel.
        Parcelable.Creator<SelectedAttachmentData> creator = (Parcelable.Creator) (new SelectedAttachmentData.SelectedAttachmentDataCreator());
        CREATOR = creator;
    }

    public SelectedAttachmentData(final AttachmentIdentifier attachmentIdentifier) {
        this.attachmentIdentifier = attachmentIdentifier;
    }

}
