/*
 * Tells DiffUtil how lists of AttachmentItem change. Two entries are the same row when both
 * messageId and attachmentId match, and their contents match only when equals holds. For a matched
 * row whose contents differ, getChangePayload builds an AttachmentItemPayload that carries just
 * the changed fields, and AttachmentPreviewAdapter applies it in its partial bind. A null payload
 * instead reaches the adapter as an empty payload list and triggers its full bind.
 */
package attachment;

import androidx.recyclerview.widget.DiffUtil;

import app.async.Maybe;

import app.filetype.FileType;

import app.format2.FormattedText;

import app.attachment5.AttachmentItem;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        AttachmentItem oldAttachment = (AttachmentItem) oldItem;
        AttachmentItem newAttachment = (AttachmentItem) newItem;
        return oldAttachment.equals(newAttachment);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        AttachmentItem oldAttachment = (AttachmentItem) oldItem;
        AttachmentItem newAttachment = (AttachmentItem) newItem;
        long oldMessageId = oldAttachment.messageId;
        long newMessageId = newAttachment.messageId;
        boolean isMessageIdEqual = oldMessageId == newMessageId;
        if (isMessageIdEqual) {
            long oldAttachmentId = oldAttachment.attachmentId;
            long newAttachmentId = newAttachment.attachmentId;
            return oldAttachmentId == newAttachmentId;
        }
        return false;
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        AttachmentItem oldAttachment = (AttachmentItem) oldItem;
        AttachmentItem newAttachment = (AttachmentItem) newItem;
        FormattedText oldName = oldAttachment.name;
        FormattedText newName = newAttachment.name;
        boolean isNameEqual = Intrinsics.areEqual(oldName, newName);
        if (isNameEqual) {
            newName = null;
        }
        // Example: an old size of 1024 and a new one of 2048 give Present(2048), and equal sizes
        // give Absent. A size going from 1024 to null gives Present(null), which a bare null could
        // not express.
        Long newSize = newAttachment.getVisibleSize();
        Long oldSize = oldAttachment.getVisibleSize();
        boolean isSizeEqual = Intrinsics.areEqual(newSize, oldSize);
        Maybe displaySize;
        if (isSizeEqual) {
            displaySize = new Maybe.Absent(false);
        } else {
            displaySize = new Maybe.Present(newSize);
        }
        FileType newFileFormat = newAttachment.getFileFormatOrDefault();
        FileType oldFileFormat = oldAttachment.getFileFormatOrDefault();
        // equals is called on the new format directly, so getFileFormatOrDefault must not return
        // null here.
        boolean isFileFormatEqual = newFileFormat.equals(oldFileFormat);
        if (isFileFormatEqual) {
            newFileFormat = null;
        }
        Long newPreviewFileId = newAttachment.getVisiblePreviewFileId();
        Long oldPreviewFileId = oldAttachment.getVisiblePreviewFileId();
        boolean isPreviewFileIdEqual = Intrinsics.areEqual(newPreviewFileId, oldPreviewFileId);
        Maybe displayPreviewFileId;
        if (isPreviewFileIdEqual) {
            displayPreviewFileId = new Maybe.Absent(false);
        } else {
            displayPreviewFileId = new Maybe.Present(newPreviewFileId);
        }
        Integer newResourceId = newAttachment.getSymbolIcon();
        Integer oldResourceId = oldAttachment.getSymbolIcon();
        boolean isResourceIdEqual = Intrinsics.areEqual(newResourceId, oldResourceId);
        Maybe infoResourceId;
        if (isResourceIdEqual) {
            infoResourceId = new Maybe.Absent(false);
        } else {
            infoResourceId = new Maybe.Present(newResourceId);
        }
        Integer newHintResourceId = newAttachment.getHintIconResId();
        Integer oldHintResourceId = oldAttachment.getHintIconResId();
        boolean isHintResourceIdEqual = Intrinsics.areEqual(newHintResourceId, oldHintResourceId);
        Maybe placeholderResourceId;
        if (isHintResourceIdEqual) {
            placeholderResourceId = new Maybe.Absent(false);
        } else {
            placeholderResourceId = new Maybe.Present(newHintResourceId);
        }
        // Both flags are boxed and set to null when old and new agree, so a non-null Boolean in
        // the payload means the flag flipped.
        boolean newRipple = newAttachment.isAvailable();
        boolean oldRipple = oldAttachment.isAvailable();
        boolean isRippleEffectEnabled = newRipple == oldRipple;
        Boolean isRippleEffectEnabledValue = newRipple;
        if (isRippleEffectEnabled) {
            isRippleEffectEnabledValue = null;
        }
        boolean newRemoveVisible = newAttachment.isRemoveButtonVisible;
        Boolean removeVisibleValue = newRemoveVisible;
        if (newRemoveVisible == oldAttachment.isRemoveButtonVisible) {
            removeVisibleValue = null;
        }
        boolean isNameChanged = newName != null;
        // With no changed field, null is returned rather than an empty payload. This can happen
        // when equals found a difference none of these checks cover, and the adapter then rebinds
        // the whole row.
        if (!isNameChanged && !displaySize.present && newFileFormat == null && !displayPreviewFileId.present && !infoResourceId.present && !placeholderResourceId.present && isRippleEffectEnabledValue == null && removeVisibleValue == null) {
            return null;
        }
        return new AttachmentItemPayload(newAttachment.messageId, newAttachment.attachmentId, newName, displaySize, newFileFormat, displayPreviewFileId, infoResourceId, placeholderResourceId, isRippleEffectEnabledValue, removeVisibleValue);
    }
}
