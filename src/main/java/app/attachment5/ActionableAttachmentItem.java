/*
 * Describes one attachment in a selectable list: its account, reference, plain-text name, size,
 * file type, optional preview file id and five flags. resolveState turns the flags into an
 * AttachmentState. Malicious content outranks everything else, and an unexpired attachment without
 * a file id becomes a NotLoadedState that carries its account and reference. The other methods
 * expose fields through AttachmentBase and give value equality over all eleven fields.
 */
package app.attachment5;

import hashing.HashCombiner;
import app.format2.FormattedText;
import h.StringJoiner;
import app.filetype.FileType;

public final class ActionableAttachmentItem extends AttachmentBase {
    public final long accountId;
    public final AttachmentRef attachmentId;
    public final FormattedText.PlainText name;
    public final long size;
    public final FileType fileFormat;
    /**
     * Nullable; hashCode maps null to 0, and equals compares it with Intrinsics.areEqual.
     */
    public final Long previewFileId;
    public final boolean hasFileId;
    public final boolean isMalicious;
    public final boolean isExpired;
    public final boolean isSelectModeOn;
    public final boolean isSelected;

    public ActionableAttachmentItem(long accountId, AttachmentRef attachmentId, FormattedText.PlainText name, long size, FileType fileFormat, Long previewFileId, boolean hasFileId, boolean isMalicious, boolean isExpired, boolean isSelectModeOn, boolean isSelected) {
        this.accountId = accountId;
        this.attachmentId = attachmentId;
        this.name = name;
        this.size = size;
        this.fileFormat = fileFormat;
        this.previewFileId = previewFileId;
        this.hasFileId = hasFileId;
        this.isMalicious = isMalicious;
        this.isExpired = isExpired;
        this.isSelectModeOn = isSelectModeOn;
        this.isSelected = isSelected;
    }

    /**
     * Checks run in a fixed order and the first true flag wins. Malicious gives NotAvailable even
     * when hasFileId is true; otherwise a file id gives Loaded; otherwise expired gives
     * NotAvailable; otherwise the result is a new NotLoadedState with accountId and attachmentId.
     * With all three flags false, each call builds a fresh instance that still compares equal to
     * the previous one.
     */
    public final AttachmentState resolveState() {
        if (this.isMalicious) {
            return AttachmentState.NotAvailableState.INSTANCE;
        } else if (this.hasFileId) {
            return AttachmentState.LoadedState.INSTANCE;
        } else {
            return this.isExpired ?
                    AttachmentState.NotAvailableState.INSTANCE :
                    (new AttachmentState.NotLoadedState(this.accountId, this.attachmentId));
        }
    }

    @Override
    public final FileType getFileFormat() {
        return this.fileFormat;
    }

    @Override
    public final String toString() {
        // Prints all eleven fields in declaration order, ending with isSelected and the closing
        // parenthesis.
        return StringJoiner.appendAndClose(")",
                new StringBuilder("ActionableAttachmentItem(accountId=").append(accountId).append(", attachmentId=").append(attachmentId)
                .append(", name=").append(name).append(", size=").append(size).append(", fileFormat=").append(fileFormat)
                .append(", previewFileId=").append(previewFileId).append(", hasFileId=").append(hasFileId).append(", isMalicious=")
                .append(isMalicious).append(", isExpired=").append(isExpired).append(", isSelectModeOn=").append(isSelectModeOn)
                .append(", isSelected="), isSelected);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.accountId);
        result = result * 31 + this.attachmentId.hashCode();
        // The name enters the hash only through its text, which HashCombiner.combine mixes with
        // the running value multiplied by 31.
        result = HashCombiner.combine(result * 31, this.name.text, 31);
        result = result + Long.hashCode(this.size);
        result = result * 31 + this.fileFormat.hashCode();
        Long previewFileId = this.previewFileId;
        // A missing preview id contributes 0 instead of throwing.
        result = result * 31 + (previewFileId == null ? 0 : previewFileId.hashCode());
        result = result * 31 + Boolean.hashCode(this.hasFileId);
        result = result * 31 + Boolean.hashCode(this.isMalicious);
        result = result * 31 + Boolean.hashCode(this.isExpired);
        result = result * 31 + Boolean.hashCode(this.isSelectModeOn);
        result = result * 31 + Boolean.hashCode(this.isSelected);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The checks run only for a different reference; the same object falls through to the
        // final true.
        if (this != other) {
            if (!(other instanceof ActionableAttachmentItem)) {
                return false;
            }

            ActionableAttachmentItem item = (ActionableAttachmentItem) other;
            if (this.accountId != item.accountId) {
                return false;
            }

            // attachmentId and name are dereferenced directly, so both must be non-null, while
            // fileFormat and previewFileId go through the null-tolerant Intrinsics.areEqual.
            if (!this.attachmentId.equals(item.attachmentId)) {
                return false;
            }

            if (!this.name.equals(item.name)) {
                return false;
            }

            if (this.size != item.size) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileFormat, item.fileFormat)) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.previewFileId, item.previewFileId)) {
                return false;
            }

            if (this.hasFileId != item.hasFileId) {
                return false;
            }

            if (this.isMalicious != item.isMalicious) {
                return false;
            }

            if (this.isExpired != item.isExpired) {
                return false;
            }

            if (this.isSelectModeOn != item.isSelectModeOn) {
                return false;
            }

            if (this.isSelected != item.isSelected) {
                return false;
            }
        }

        return true;
    }

    /**
     * These overrides return the stored fields unchanged, so AttachmentBase callers see exactly
     * the constructor arguments.
     */
    @Override
    public final Long getPreviewFileId() {
        return this.previewFileId;
    }

    @Override
    public final long getSize() {
        return this.size;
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
}
