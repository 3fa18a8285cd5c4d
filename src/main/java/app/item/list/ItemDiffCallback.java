/*
 * Lets ListAdapter work out which ContextMenuItem rows moved or changed. Two items are the same
 * row when their ids match, and unchanged when equals holds for the whole item.
 */
package app.item.list;

import androidx.recyclerview.widget.DiffUtil;

import app.filetype.ContextMenuItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem)
    {
        return ((ContextMenuItem) oldItem).equals((ContextMenuItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem)
    {
        // Intrinsics.areEqual counts two null ids as equal.
        return Intrinsics.areEqual(((ContextMenuItem) oldItem).id, ((ContextMenuItem) newItem).id);
    }
}
