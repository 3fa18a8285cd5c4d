/*
 * Carries what a download confirmation dialog needs: its alert id, the confirm button's id, the
 * attachment's name and byte size, and a Bundle of extra data. Because it is Parcelable, it can
 * travel inside a Bundle and be rebuilt through CREATOR in the same field order it was written.
 */
package app.attachment.download;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDownloadConfirmationAlertArguments implements Parcelable {

    public final String alertId;
    public final String confirmButtonId;
    public final String attachmentName;
    public final long attachmentSize;
    /**
     * AttachmentDownloadConfirmationAlertShower sets this bundle as the dialog's callback bundle.
     */
    public final Bundle data;

    public AttachmentDownloadConfirmationAlertArguments(String alertId, String confirmButtonId, String attachmentName, long attachmentSize, Bundle data) {
        this.alertId = alertId;
        this.confirmButtonId = confirmButtonId;
        this.attachmentName = attachmentName;
        this.attachmentSize = attachmentSize;
        this.data = data;
    }

    /**
     * All five fields must match. Strings and the bundle are compared through Intrinsics.areEqual, and the size
     * by value.
     */
    public boolean equals(Object other) {
        // The same reference skips all field checks and falls through to true.
        if (this != other) {
            if (!(other instanceof AttachmentDownloadConfirmationAlertArguments)) {
                return false;
            }
            AttachmentDownloadConfirmationAlertArguments args = (AttachmentDownloadConfirmationAlertArguments) other;
            if (!Intrinsics.areEqual(this.alertId, args.alertId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmButtonId, args.confirmButtonId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentName, args.attachmentName)) {
                return false;
            }
            if (this.attachmentSize != args.attachmentSize) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, args.data)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Hashes the five fields in the same order equals compares them, using the 31-multiplier
        // scheme. alertId and data must be non-null here, because their hashCode is called
        // directly, even though equals accepts nulls.
        int result = H0.StringHashCombiner.combine(H0.StringHashCombiner.combine(this.alertId.hashCode() * 31, this.confirmButtonId, 31), this.attachmentName, 31);
        // Long.hashCode XORs the high and low 32 bits of the size, so a small size such as 4096
        // contributes 4096 unchanged.
        result = (result + Long.hashCode(this.attachmentSize)) * 31;
        result = result + this.data.hashCode();
        return result;
    }

    public String toString() {
        return "AttachmentDownloadConfirmationAlertArguments(alertId=" + this.alertId + 
            ", confirmButtonId=" + this.confirmButtonId + 
            ", attachmentName=" + this.attachmentName + 
            ", attachmentSize=" + this.attachmentSize + 
            ", data=" + this.data + ")";
    }

    /**
     * Zero means no file descriptors are flattened into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (three strings, the long, then the bundle) must match the read order in
     * createFromParcel, because Parcel fields are read by position, not by name.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.alertId);
        parcel.writeString(this.confirmButtonId);
        parcel.writeString(this.attachmentName);
        parcel.writeLong(this.attachmentSize);
        parcel.writeBundle(this.data);
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds the type from a parcel.
     */
    public static final Creator<AttachmentDownloadConfirmationAlertArguments> CREATOR = new Creator<>() {

        public AttachmentDownloadConfirmationAlertArguments createFromParcel(Parcel parcel) {
            // readBundle gets this class's loader so that parcelables inside data can be
            // instantiated.
            return new AttachmentDownloadConfirmationAlertArguments(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readBundle(AttachmentDownloadConfirmationAlertArguments.class.getClassLoader())
            );
        }

        // Supplies a typed array of the given length when a Parcel reads an array of these
        // arguments.
        public AttachmentDownloadConfirmationAlertArguments[] newArray(int size) {
            return new AttachmentDownloadConfirmationAlertArguments[size];
        }
    };
}
