/*
 * Lists why an attachment can be refused or dropped and parcels each constant by its name.
 * writeToParcel writes name(), and the creator reads it back with valueOf, which throws for a name
 * no constant has. Renaming a constant therefore breaks reading parcels written under the old
 * name.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why an attachment was refused or dropped.
 */
public enum AttachmentError implements Parcelable {
    RESTRICTED,
    COUNT_LIMIT_EXCEEDED,
    SIZE_LIMIT_EXCEEDED,
    TOTAL_SIZE_LIMIT_EXCEEDED,
    EXPIRED;

    public static final Creator<AttachmentError> CREATOR = new AttachmentErrorCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final class AttachmentErrorCreator implements Parcelable.Creator<AttachmentError> {
        @Override
        public final AttachmentError createFromParcel(Parcel parcel) {
            return AttachmentError.valueOf(parcel.readString());
        }

        @Override
        public final AttachmentError[] newArray(int size) {
            return new AttachmentError[size];
        }
    }
}
