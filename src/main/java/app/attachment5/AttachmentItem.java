/*
 * Holds one attachment of a message in eleven final fields and turns it into display text and a
 * status icon. It supplies the six facts that AttachmentBase reads, so the inherited hiding rules
 * apply to it as well. It can be written to and read back from a Parcel, and equality and hashing
 * cover every field, so two items differ when any single flag differs.
 */
package app.attachment5;

import android.os.Parcel;
import android.os.Parcelable;

import app.filetype.FileType;
import app.filetype.Hashes;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;
import app.transfer.ParcelWriter;
import app.util.StringJoiner;

public final class AttachmentItem extends AttachmentBase implements Parcelable {
    /**
     * createFromParcel must read the fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AttachmentItem> CREATOR = new AttachmentItemCreator();
    public final long messageId;
    public final long attachmentId;
    public final FormattedText name;
    public final long size;
    public final FileType fileFormat;
    /**
     * Nullable; parcelled as a presence int, followed by the long only when non-null.
     */
    public final Long previewFileId;
    public final boolean hasFileId;
    public final boolean isMalicious;
    public final boolean isExpired;
    public final boolean isExpirable;
    /**
     * When true, getSymbolIcon returns null before any other flag is checked.
     */
    public final boolean isRemoveButtonVisible;

    public AttachmentItem(long messageId, long attachmentId, FormattedText name, long size, FileType fileFormat, Long previewFileId, boolean hasFileId, boolean isMalicious, boolean isExpired, boolean isExpirable, boolean isRemoveButtonVisible) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.name = name;
        this.size = size;
        this.fileFormat = fileFormat;
        this.previewFileId = previewFileId;
        this.hasFileId = hasFileId;
        this.isMalicious = isMalicious;
        this.isExpired = isExpired;
        this.isExpirable = isExpirable;
        this.isRemoveButtonVisible = isRemoveButtonVisible;
    }

    @Override
    public final FileType getFileFormat() {
        return this.fileFormat;
    }

    @Override
    public final Long getPreviewFileId() {
        return this.previewFileId;
    }

    @Override
    public final boolean hasFileId() {
        return this.hasFileId;
    }

    @Override
    public final boolean isExpired() {
        return this.isExpired;
    }

    @Override
    public final boolean isMalicious() {
        return this.isMalicious;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    public final FormattedText.TemplatedCompositeText getFormattedFilename() {
        // fileFormat is dereferenced here, so a null format throws before any text is built.
        String str = this.fileFormat.extension;
        FormattedText.PlainText plainText = new FormattedText.PlainText(str);
        NoOpPairMapper list = new NoOpPairMapper();
        // string resource id of the template combining name, extension and size
        return new FormattedText.TemplatedCompositeText(2131886181, kotlin.collections.CollectionsKt.listOf(new FormattedText[]{this.name, plainText, FileSizeFormatter.formatBytesWithDecimals(this.size, list)}));
    }

    // drawable resource ids of the status icon
    public final Integer getSymbolIcon() {
        // Precedence: remove button first, then malicious or expired, then expirable. E.g. an
        // expired, expirable item with no visible remove button gets 2131231121, while an
        // unexpired expirable one gets 2131231039.
        if (this.isRemoveButtonVisible) {
            return null;
        }
        if (!this.isMalicious && !this.isExpired) {
            if (this.isExpirable) {
                return Integer.valueOf(2131231039);
            }
            return null;
        }
        return Integer.valueOf(2131231121);
    }

    public static final class AttachmentItemCreator implements Parcelable.Creator<AttachmentItem> {
        @Override // android.os.Parcelable.Creator
        public final AttachmentItem createFromParcel(Parcel parcel) {
            Long l;
            // Reads messageId, attachmentId, name, size and fileFormat in write order; both
            // parcelables load with this class's class loader.
            long ul = parcel.readLong();
            long ul2 = parcel.readLong();
            FormattedText parcelable = (FormattedText) parcel.readParcelable(AttachmentItem.class.getClassLoader());
            long ul3 = parcel.readLong();
            FileType parcelable2 = (FileType) parcel.readParcelable(AttachmentItem.class.getClassLoader());
            // A zero marker means previewFileId was null, so no long follows.
            if (parcel.readInt() == 0) {
                l = null;
            } else {
                l = parcel.readLong();
            }
            // Java evaluates arguments left to right, so the five readInt calls fill hasFileId,
            // isMalicious, isExpired, isExpirable and isRemoveButtonVisible in the order
            // writeToParcel wrote them; any nonzero int reads as true.
            return new AttachmentItem(ul, ul2, parcelable, ul3, parcelable2, l, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? false : true);
        }

        @Override // android.os.Parcelable.Creator
        public final AttachmentItem[] newArray(int size) {
            return new AttachmentItem[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel layout shared with AttachmentItemCreator: two ids, name, size,
        // format, optional preview id, then five flags.
        parcel.writeLong(this.messageId);
        parcel.writeLong(this.attachmentId);
        parcel.writeParcelable(this.name, flags);
        parcel.writeLong(this.size);
        parcel.writeParcelable(this.fileFormat, flags);
        Long l = this.previewFileId;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            // The reader expects a nonzero int and then the long, so writeTaggedLong must put the
            // tag 1 before the value for the round trip to hold.
            ParcelWriter.writeTaggedLong(parcel, 1, l);
        }
        // Flags go out as 1 or 0; reordering these five breaks createFromParcel, which reads them
        // by position.
        parcel.writeInt(this.hasFileId ? 1 : 0);
        parcel.writeInt(this.isMalicious ? 1 : 0);
        parcel.writeInt(this.isExpired ? 1 : 0);
        parcel.writeInt(this.isExpirable ? 1 : 0);
        parcel.writeInt(this.isRemoveButtonVisible ? 1 : 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // All eleven fields take part, so a change to isRemoveButtonVisible alone makes two items
        // unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentItem)) {
            return false;
        }
        AttachmentItem attachmentItem = (AttachmentItem) other;
        if (this.messageId != attachmentItem.messageId) {
            return false;
        }
        if (this.attachmentId != attachmentItem.attachmentId) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, unlike the direct hashCode call on
        // fileFormat below.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, attachmentItem.name)) {
            return false;
        }
        if (this.size != attachmentItem.size) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileFormat, attachmentItem.fileFormat)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.previewFileId, attachmentItem.previewFileId)) {
            return false;
        }
        if (this.hasFileId != attachmentItem.hasFileId) {
            return false;
        }
        if (this.isMalicious != attachmentItem.isMalicious) {
            return false;
        }
        if (this.isExpired != attachmentItem.isExpired) {
            return false;
        }
        if (this.isExpirable != attachmentItem.isExpirable) {
            return false;
        }
        if (this.isRemoveButtonVisible != attachmentItem.isRemoveButtonVisible) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.messageId;
        long j2 = this.attachmentId;
        // Each step multiplies the running value by 31 and adds the next field in field order;
        // name is mixed in through Hashes.combineHash.
        int combineHash = Hashes.combineHash(((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31, 31, this.name);
        long j3 = this.size;
        // fileFormat.hashCode() is called directly, so hashCode expects a non-null format.
        int hashCode = (this.fileFormat.hashCode() + ((combineHash + ((int) (j3 ^ (j3 >>> 32)))) * 31)) * 31;
        Long l = this.previewFileId;
        // Flags add 1231 for true and 1237 for false, the values Boolean.hashCode uses; a null
        // previewFileId adds 0.
        return ((((((((((hashCode + (l == null ? 0 : l.hashCode())) * 31) + (this.hasFileId ? 1231 : 1237)) * 31) + (this.isMalicious ? 1231 : 1237)) * 31) + (this.isExpired ? 1231 : 1237)) * 31) + (this.isExpirable ? 1231 : 1237)) * 31) + (this.isRemoveButtonVisible ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentItem(messageId=");
        sb.append(this.messageId);
        sb.append(", attachmentId=");
        sb.append(this.attachmentId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", fileFormat=");
        sb.append(this.fileFormat);
        sb.append(", previewFileId=");
        sb.append(this.previewFileId);
        sb.append(", hasFileId=");
        sb.append(this.hasFileId);
        sb.append(", isMalicious=");
        sb.append(this.isMalicious);
        sb.append(", isExpired=");
        sb.append(this.isExpired);
        sb.append(", isExpirable=");
        sb.append(this.isExpirable);
        sb.append(", isRemoveButtonVisible=");
        return StringJoiner.join(")", sb, this.isRemoveButtonVisible);
    }

    // getSymbolIcon under the name the preview adapter's full bind reads; its diff callback reads
    // getSymbolIcon for the same start icon.
    public final Integer getIconResId() {
        return getSymbolIcon();
    }

    // getFormattedFilename under the name the preview adapter uses for the content description.
    public final FormattedText buildDisplayText() {
        return getFormattedFilename();
    }
}
