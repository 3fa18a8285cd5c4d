/*
 * Lets DiffUtil match InlineAttachmentActionItem rows by id and redraw a matched row only when its
 * id, icon or text changes.
 */
package app.inlineaction;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class InlineActionDiffCallback extends DiffUtil.ItemCallback {
    // Same contents: full equality
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((InlineAttachmentActionItem) oldItem).equals((InlineAttachmentActionItem) newItem);
    }

    // Same item: equal ids
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        InlineAttachmentActionItem inlineAttachmentActionItem = (InlineAttachmentActionItem) oldItem;
        InlineAttachmentActionItem otherItem = (InlineAttachmentActionItem) newItem;
        // areEqual counts two null ids as equal, with no null check needed.
        return Intrinsics.areEqual(inlineAttachmentActionItem.itemId, otherItem.itemId);
    }
}
