/*
 * Diffs rows for MessageActionsExampleAdapter. Every old item counts as the same item as every new
 * one, so a changed row is updated in place rather than removed and reinserted. Contents compare
 * by equals, which depends only on itemList.
 */
package app.ui.messageactions;

import androidx.recyclerview.widget.DiffUtil;

public final class MessageActionsExampleDiffCallback extends DiffUtil.ItemCallback<MessageActionsExampleItem> {
    @Override
    public final boolean areContentsTheSame(MessageActionsExampleItem oldItem, MessageActionsExampleItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(MessageActionsExampleItem oldItem, MessageActionsExampleItem newItem) {
        // у всех элементов один и тот же id
        return true;
    }

    @Override
    public final Object getChangePayload(MessageActionsExampleItem oldItem, MessageActionsExampleItem newItem) {
        // The payload holds only newItem's list, which the adapter's payload bind passes straight
        // to the ActionBarView.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(oldItem.itemList, newItem.itemList)) {
            return new MessageActionsExamplePayload(newItem.itemList);
        }
        return null;
    }
}
