/*
 * Tells the ListAdapter how FenveDexItem lists changed: rows are the same row when their Recipient
 * ids match, unchanged when the whole items are equal, and otherwise get a FenveDexPayload saying
 * which of avatar, title and subtitle differ.
 */
package mirenex;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.DeltaValue;

import kotlin.jvm.internal.Intrinsics;

import fenvedex.FenveDexItem;

public final class FenveDexDiffCallback extends DiffUtil.ItemCallback<FenveDexItem> {
    @Override
    public boolean areContentsTheSame(FenveDexItem fenveDexItem, FenveDexItem fenveDexItem2) {
        FenveDexItem fenveDexItem3 = fenveDexItem;
        FenveDexItem fenveDexItem4 = fenveDexItem2;
        // Compares whole items, so a change to any field, the annex included, counts as changed
        // content.
        return fenveDexItem3.equals(fenveDexItem4);
    }

    @Override
    public boolean areItemsTheSame(FenveDexItem fenveDexItem, FenveDexItem fenveDexItem2) {
        FenveDexItem fenveDexItem3 = fenveDexItem;
        FenveDexItem fenveDexItem4 = fenveDexItem2;
        // areEqual is null-safe, so two null ids also count as the same row.
        return Intrinsics.areEqual(fenveDexItem3.id, fenveDexItem4.id);
    }

    @Override
    public Object getChangePayload(FenveDexItem fenveDexItem, FenveDexItem fenveDexItem2) {
        FenveDexItem fenveDexItem3 = fenveDexItem;
        FenveDexItem fenveDexItem4 = fenveDexItem2;
        // Each DeltaValue pairs the new value with a changed flag: a new title alone gives title
        // flagged true and avatar and subtitle false, so the adapter rewrites just the title.
        boolean areEqual = fenveDexItem4.avatar.equals(fenveDexItem3.avatar);
        DeltaValue deltaValue = new DeltaValue(fenveDexItem4.avatar, !areEqual);
        boolean areEqual2 = fenveDexItem4.title.equals(fenveDexItem3.title);
        DeltaValue deltaValue2 = new DeltaValue(fenveDexItem4.title, !areEqual2);
        boolean areEqual3 = fenveDexItem4.subTitle.equals(fenveDexItem3.subTitle);
        DeltaValue deltaValue3 = new DeltaValue(fenveDexItem4.subTitle, !areEqual3);
        // Returning null when avatar, title and subtitle all match, or when the title annex
        // changed (the payload does not carry it), makes RecyclerView do a full rebind, which
        // picks up any other changed field.
        if ((areEqual && areEqual2 && areEqual3) || !Intrinsics.areEqual(fenveDexItem4.titleAnnex, fenveDexItem3.titleAnnex)) {
            return null;
        }
        return new FenveDexPayload(fenveDexItem4.id, deltaValue, deltaValue2, deltaValue3);
    }
}
