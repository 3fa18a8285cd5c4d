/*
 * Carries the field-level changes between two versions of one attachment row, built by
 * AttachmentDiffCallback and applied by AttachmentPreviewAdapter's partial bind. messageId and
 * attachmentId name the row. The nullable references and Booleans use null to mean "unchanged",
 * and the Maybe fields use Maybe.Absent for the same purpose. This lets the adapter touch only the
 * views whose field carries a value. equals, hashCode and toString all walk the ten fields in the
 * same order.
 */
package attachment;

import app.async.Maybe;

import app.filetype.FileType;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentItemPayload {
    public final long attachmentId;
    /**
     * null when the file format did not change.
     */
    public final FileType displayFileFormat;
    /**
     * Maybe fields must never be null themselves, because hashCode dereferences them without a
     * check. Pass Maybe.Absent, not null, for "no change".
     */
    public final Maybe<Long> displayPreviewFileId;
    public final Maybe<Long> displaySize;
    /**
     * Boxed rather than primitive so that null can mean unchanged, while TRUE or FALSE is the new
     * visibility.
     */
    public final Boolean isRemoveButtonVisible;
    /**
     * Same encoding as isRemoveButtonVisible: null when unchanged, otherwise the new state.
     */
    public final Boolean isRippleEffectEnabled;
    public final long messageId;
    public final Maybe<Integer> infoResourceId;
    public final FormattedText name;
    public final Maybe<Integer> placeholderResourceId;

    public AttachmentItemPayload(long messageId, long attachmentId, FormattedText name, Maybe<Long> displaySize, FileType displayFileFormat, Maybe<Long> displayPreviewFileId,
                                 Maybe<Integer> infoResourceId, Maybe<Integer> placeholderResourceId, Boolean isRippleEffectEnabled, Boolean isRemoveButtonVisible) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.name = name;
        this.displaySize = displaySize;
        this.displayFileFormat = displayFileFormat;
        this.displayPreviewFileId = displayPreviewFileId;
        this.infoResourceId = infoResourceId;
        this.placeholderResourceId = placeholderResourceId;
        this.isRippleEffectEnabled = isRippleEffectEnabled;
        this.isRemoveButtonVisible = isRemoveButtonVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or one of another type fails the instanceof test and yields false.
        AttachmentItemPayload payload = o instanceof AttachmentItemPayload ? (AttachmentItemPayload) o : null;
        if (payload == null) {
            return false;
        }
        long messageId = this.messageId;
        long otherMessageId = payload.messageId;
        boolean isMessageIdEqual = messageId == otherMessageId;
        if (!isMessageIdEqual) {
            return false;
        }
        long otherAttachmentId = payload.attachmentId;
        long attachmentId = this.attachmentId;
        boolean isAttachmentIdEqual = attachmentId == otherAttachmentId;
        if (!isAttachmentIdEqual) {
            return false;
        }
        FormattedText otherName = payload.name;
        boolean isNameEqual = Intrinsics.areEqual(name, otherName);
        if (!isNameEqual) {
            return false;
        }
        Maybe otherDisplaySize = payload.displaySize;
        boolean isDisplaySizeEqual = Intrinsics.areEqual(displaySize, otherDisplaySize);
        if (!isDisplaySizeEqual) {
            return false;
        }
        FileType otherDisplayFileFormat = payload.displayFileFormat;
        boolean isDisplayFileFormatEqual = Intrinsics.areEqual(displayFileFormat, otherDisplayFileFormat);
        if (!isDisplayFileFormatEqual) {
            return false;
        }
        Maybe otherPreviewFileId = payload.displayPreviewFileId;
        boolean isPreviewFileIdEqual = Intrinsics.areEqual(displayPreviewFileId, otherPreviewFileId);
        if (!isPreviewFileIdEqual) {
            return false;
        }
        Maybe otherInfoResourceId = payload.infoResourceId;
        boolean isInfoResourceIdEqual = Intrinsics.areEqual(infoResourceId, otherInfoResourceId);
        if (!isInfoResourceIdEqual) {
            return false;
        }
        Maybe otherPlaceholderResourceId = payload.placeholderResourceId;
        boolean isPlaceholderResourceIdEqual = Intrinsics.areEqual(placeholderResourceId, otherPlaceholderResourceId);
        if (!isPlaceholderResourceIdEqual) {
            return false;
        }
        Boolean otherIsRippleEffectEnabled = payload.isRippleEffectEnabled;
        boolean isRippleEffectEnabledEqual = Intrinsics.areEqual(isRippleEffectEnabled, otherIsRippleEffectEnabled);
        if (!isRippleEffectEnabledEqual) {
            return false;
        }
        Boolean otherIsRemoveButtonVisible = payload.isRemoveButtonVisible;
        boolean isRemoveButtonVisibleEqual = Intrinsics.areEqual(isRemoveButtonVisible, otherIsRemoveButtonVisible);
        if (!isRemoveButtonVisibleEqual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with the usual multiplier 31, with null counting as 0, so equal
        // payloads give equal hashes as equals requires. Example: messageId 1 and attachmentId 2
        // give (1*31+2)*31 = 1023 before the name is added. Int overflow simply wraps.
        long messageId = this.messageId;
        // A long is hashed by XOR of its high and low halves, the same as Long.hashCode. For
        // example, 4294967297 (2^32+1) hashes to 0.
        int messageIdHash = (int) (messageId ^ (messageId >>> 32));
        int result = messageIdHash * 31;
        long attachmentId = this.attachmentId;
        int attachmentIdHash = (int) (attachmentId ^ (attachmentId >>> 32));
        result = (result + attachmentIdHash) * 31;
        result = result + (name == null ? 0 : name.hashCode());
        result = result * 31;
        result = result + displaySize.hashCode();
        result = result * 31;
        result = result + (displayFileFormat == null ? 0 : displayFileFormat.hashCode());
        result = result * 31;
        result = result + displayPreviewFileId.hashCode();
        result = result * 31;
        result = result + infoResourceId.hashCode();
        result = result * 31;
        result = result + placeholderResourceId.hashCode();
        result = result * 31;
        result = result + (isRippleEffectEnabled == null ? 0 : isRippleEffectEnabled.hashCode());
        result = result * 31;
        return result + (isRemoveButtonVisible == null ? 0 : isRemoveButtonVisible.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as AttachmentItemPayload(messageId=1, attachmentId=2, name=null,
        // ...), using each field's own toString and printing null for absent references.
        StringBuilder sb = new StringBuilder("AttachmentItemPayload(messageId=");
        sb.append(messageId);
        sb.append(", attachmentId=");
        sb.append(attachmentId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", displaySize=");
        sb.append(displaySize);
        sb.append(", displayFileFormat=");
        sb.append(displayFileFormat);
        sb.append(", displayPreviewFileId=");
        sb.append(displayPreviewFileId);
        sb.append(", infoResourceId=");
        sb.append(infoResourceId);
        sb.append(", placeholderResourceId=");
        sb.append(placeholderResourceId);
        sb.append(", isRippleEffectEnabled=");
        sb.append(isRippleEffectEnabled);
        sb.append(", isRemoveButtonVisible=");
        sb.append(isRemoveButtonVisible);
        sb.append(')');
        return sb.toString();
    }
}
