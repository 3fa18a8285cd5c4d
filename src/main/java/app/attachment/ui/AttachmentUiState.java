/*
 * Payload types for partial row binds. FullAttachmentState, built by AttachmentDiffCallback, wraps
 * every displayed field of a row in a DeltaValue, so the adapter can apply just the changed ones.
 * DownloadStateChange carries only a download-state delta for a message attachment. Both types
 * compare and hash by value over all their fields.
 */
package app.attachment.ui;

import app.accounts.AccountsItemHasher;
import app.attachment5.AttachmentRef;
import app.attachment5.AttachmentState;
import app.filetype.FileType;
import app.model2.DeltaValue;
import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;

/**
 * The adapter's payload bind handles exactly these two subtypes and throws on any other.
 */
public abstract class AttachmentUiState {

    /**
     * Its attachment id is the narrower MessageAttachmentId. The adapter applies its download
     * state only when it is marked changed, and keeps the row's listeners.
     */
    public static final class DownloadStateChange extends AttachmentUiState {
        public final long accountId;
        public final AttachmentRef.MessageAttachmentId attachmentId;
        public final DeltaValue<AttachmentState> downloadState;

        public DownloadStateChange(long j, AttachmentRef.MessageAttachmentId messageAttachmentId, DeltaValue deltaValue) {
            this.accountId = j;
            this.attachmentId = messageAttachmentId;
            this.downloadState = deltaValue;
        }

        @Override
        public final boolean equals(Object obj) {
            // Returns true for the same object or an equal DownloadStateChange, and false for
            // anything else, null included.
            if (this != obj) {
                if (obj instanceof DownloadStateChange) {
                    DownloadStateChange downloadStateChange = (DownloadStateChange) obj;
                    if (this.accountId == downloadStateChange.accountId && Intrinsics.areEqual(this.attachmentId, downloadStateChange.attachmentId) && Intrinsics.areEqual(this.downloadState, downloadStateChange.downloadState)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long j = this.accountId;
            // Computes downloadState.hashCode() + (attachmentHash + accountHash * 31) * 31. For
            // accountId 2, attachment hash 1 and state hash 3: (1 + 62) * 31 + 3 = 1956.
            return this.downloadState.hashCode() + ((this.attachmentId.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31);
        }

        @Override
        public final String toString() {
            // Printed under the label DownloadState, not the class name.
            return "DownloadState(accountId=" + this.accountId + ", attachmentId=" + this.attachmentId + ", downloadState=" + this.downloadState + ")";
        }
    }

    /**
     * The click listeners built from this payload read the isMalicious and isSelected values
     * regardless of their changed flags.
     */
    public static final class FullAttachmentState extends AttachmentUiState {
        public final long accountId;
        public final AttachmentRef attachmentId;
        public final DeltaValue<FileType> displayFileFormat;
        public final DeltaValue<Long> displayPreviewFileId;
        public final DeltaValue<AttachmentState> downloadState;
        public final DeltaValue<FileType> fileFormat;
        public final DeltaValue<Boolean> isMalicious;
        public final DeltaValue<Boolean> isSelectModeOn;
        public final DeltaValue<Boolean> isSelected;
        public final DeltaValue<FormattedText> name;
        public final DeltaValue<Integer> placeholderResourceId;
        public final DeltaValue<Long> size;

        /**
         * After the id, the parameter order is name, size, fileFormat, displayFileFormat,
         * displayPreviewFileId, placeholderResourceId, downloadState, isMalicious, isSelectModeOn,
         * isSelected. The diff callback follows this order positionally, and swapping two deltas
         * of the same type would still compile.
         */
        public FullAttachmentState(long j, AttachmentRef attachmentRef, DeltaValue<FormattedText> deltaValue, DeltaValue<Long> deltaValue2, DeltaValue<FileType> deltaValue3, DeltaValue<FileType> deltaValue4, DeltaValue<Long> deltaValue5, DeltaValue<Integer> deltaValue6, DeltaValue<AttachmentState> deltaValue7, DeltaValue<Boolean> deltaValue8, DeltaValue<Boolean> deltaValue9, DeltaValue<Boolean> deltaValue10) {
            this.accountId = j;
            this.attachmentId = attachmentRef;
            this.name = deltaValue;
            this.size = deltaValue2;
            this.fileFormat = deltaValue3;
            this.displayFileFormat = deltaValue4;
            this.displayPreviewFileId = deltaValue5;
            this.placeholderResourceId = deltaValue6;
            this.downloadState = deltaValue7;
            this.isMalicious = deltaValue8;
            this.isSelectModeOn = deltaValue9;
            this.isSelected = deltaValue10;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FullAttachmentState)) {
                return false;
            }
            FullAttachmentState fullAttachmentState = (FullAttachmentState) obj;
            // All twelve fields take part, and each delta is compared with its own equals.
            return this.accountId == fullAttachmentState.accountId && Intrinsics.areEqual(this.attachmentId, fullAttachmentState.attachmentId) && Intrinsics.areEqual(this.name, fullAttachmentState.name) && Intrinsics.areEqual(this.size, fullAttachmentState.size) && Intrinsics.areEqual(this.fileFormat, fullAttachmentState.fileFormat) && Intrinsics.areEqual(this.displayFileFormat, fullAttachmentState.displayFileFormat) && Intrinsics.areEqual(this.displayPreviewFileId, fullAttachmentState.displayPreviewFileId) && Intrinsics.areEqual(this.placeholderResourceId, fullAttachmentState.placeholderResourceId) && Intrinsics.areEqual(this.downloadState, fullAttachmentState.downloadState) && Intrinsics.areEqual(this.isMalicious, fullAttachmentState.isMalicious) && Intrinsics.areEqual(this.isSelectModeOn, fullAttachmentState.isSelectModeOn) && Intrinsics.areEqual(this.isSelected, fullAttachmentState.isSelected);
        }

        @Override
        public final int hashCode() {
            long j = this.accountId;
            // Folds the account and attachment id first, then each delta from name to
            // isSelectModeOn through AccountsItemHasher.combine with factor 31, and adds
            // isSelected last, so isSelected must be non-null.
            return this.isSelected.hashCode() + AccountsItemHasher.combine(this.isSelectModeOn, AccountsItemHasher.combine(this.isMalicious, AccountsItemHasher.combine(this.downloadState, AccountsItemHasher.combine(this.placeholderResourceId, AccountsItemHasher.combine(this.displayPreviewFileId, AccountsItemHasher.combine(this.displayFileFormat, AccountsItemHasher.combine(this.fileFormat, AccountsItemHasher.combine(this.size, AccountsItemHasher.combine(this.name, (this.attachmentId.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        }

        @Override
        public final String toString() {
            // Printed under the label Full.
            return "Full(accountId=" + this.accountId + ", attachmentId=" + this.attachmentId + ", name=" + this.name + ", size=" + this.size + ", fileFormat=" + this.fileFormat + ", displayFileFormat=" + this.displayFileFormat + ", displayPreviewFileId=" + this.displayPreviewFileId + ", placeholderResourceId=" + this.placeholderResourceId + ", downloadState=" + this.downloadState + ", isMalicious=" + this.isMalicious + ", isSelectModeOn=" + this.isSelectModeOn + ", isSelected=" + this.isSelected + ")";
        }
    }
}
