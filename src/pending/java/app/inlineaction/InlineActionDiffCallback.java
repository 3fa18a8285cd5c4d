package app.inlineaction;

import androidx.recyclerview.widget.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class InlineActionDiffCallback extends n_2.e_2 {
    // Same contents: full equality
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // With the same id, any change of icon or text counts as a content change.
        return ((InlineAttachmentActionItem) oldItem).equals((InlineAttachmentActionItem) newItem);
    }

    // Same item: equal ids
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        InlineAttachmentActionItem inlineAttachmentActionItem = (InlineAttachmentActionItem) oldItem;
        InlineAttachmentActionItem otherItem = (InlineAttachmentActionItem) newItem;
        // Rows keep their identity while icon or text change, as long as the ids are equal.
        return Intrinsics.areEqual(inlineAttachmentActionItem.itemId, otherItem.itemId);
    }
}
