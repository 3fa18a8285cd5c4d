/*
 * DiffUtil callback for ChipData lists. Two items are the same entry when their chipId values
 * match, and unchanged when the whole ChipData objects are equal.
 */
package app.chip2;

import androidx.recyclerview.widget.DiffUtil;

import app.chip.ChipData;

public final class ChipDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ChipData oldChip = (ChipData) oldItem;
        return oldChip.equals((ChipData) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ChipData oldChip = (ChipData) oldItem;
        ChipData newChip = (ChipData) newItem;
        // areEqual is null-safe, so two null ids count as the same item.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldChip.chipId, newChip.chipId);
    }
}
