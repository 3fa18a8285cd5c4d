/*
 * DiffUtil rules for attachment rows. Two items are the same row when their attachment ids match,
 * and unchanged when the whole items are equal. For a same row with new content, the callback
 * builds a FullAttachmentState of per-field deltas, which the adapter applies piecemeal.
 */
package app.attachment.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.attachment5.ActionableAttachmentItem;
import kotlin.jvm.internal.Intrinsics;
import app.model2.DeltaValue;

public final class AttachmentDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Relies on ActionableAttachmentItem.equals. DiffUtil only asks this after areItemsTheSame
        // has returned true.
        return ((ActionableAttachmentItem) obj).equals((ActionableAttachmentItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ActionableAttachmentItem actionableAttachmentItem = (ActionableAttachmentItem) obj;
        // The id comparison is null-safe, so two items with null ids count as the same row.
        return Intrinsics.areEqual(actionableAttachmentItem.attachmentId, ((ActionableAttachmentItem) obj2).attachmentId);
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        ActionableAttachmentItem actionableAttachmentItem = (ActionableAttachmentItem) obj;
        ActionableAttachmentItem actionableAttachmentItem2 = (ActionableAttachmentItem) obj2;
        // Each DeltaValue pairs the old and new value of one field, built from the same getters
        // the full bind uses. downloadState is instead always marked changed and holds the new
        // state. Account and id come from the new item.
        return new AttachmentUiState.FullAttachmentState(actionableAttachmentItem2.accountId, actionableAttachmentItem2.attachmentId, DeltaValue.DeltaValueFactory.create(actionableAttachmentItem.name, actionableAttachmentItem2.name), DeltaValue.DeltaValueFactory.create(actionableAttachmentItem.size, actionableAttachmentItem2.size), DeltaValue.DeltaValueFactory.create(actionableAttachmentItem.fileFormat, actionableAttachmentItem2.fileFormat), DeltaValue.DeltaValueFactory.create(actionableAttachmentItem.getFileFormatOrDefault(), actionableAttachmentItem2.getFileFormatOrDefault()), DeltaValue.DeltaValueFactory.create(actionableAttachmentItem.getVisiblePreviewFileId(), actionableAttachmentItem2.getVisiblePreviewFileId()), DeltaValue.DeltaValueFactory.create(actionableAttachmentItem.getHintIconResId(), actionableAttachmentItem2.getHintIconResId()), new DeltaValue<>(actionableAttachmentItem2.resolveState(), true), DeltaValue.DeltaValueFactory.create(actionableAttachmentItem.isMalicious, actionableAttachmentItem2.isMalicious), DeltaValue.DeltaValueFactory.create(actionableAttachmentItem.isSelectModeOn, actionableAttachmentItem2.isSelectModeOn), DeltaValue.DeltaValueFactory.create(actionableAttachmentItem.isSelected, actionableAttachmentItem2.isSelected));
    }
}
