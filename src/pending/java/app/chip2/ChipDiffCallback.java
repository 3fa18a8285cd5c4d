package app.chip2;

import androidx.recyclerview.widget.n_2;

import app.chip.ChipData;

/**
 * Method a compares whole chips with equals, while b compares only chipId.
 */
public final class ChipDiffCallback extends n_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        ChipData oldChip = (ChipData) oldItem;
        return oldChip.equals((ChipData) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        ChipData oldChip = (ChipData) oldItem;
        ChipData newChip = (ChipData) newItem;
        return kotlin.jvm.internal.Intrinsics.areEqual(oldChip.chipId, newChip.chipId);
    }
}
