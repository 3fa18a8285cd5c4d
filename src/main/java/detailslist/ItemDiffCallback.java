/*
 * DiffUtil callback for the details list: items match by id, and their contents match by equals.
 */
package detailslist;

import androidx.recyclerview.widget.DiffUtil;

import messagedetails.MessageDetailsViewState;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // A row is treated as changed only when Element's equals reports a difference.
        return ((MessageDetailsViewState.Element) oldItem).equals((MessageDetailsViewState.Element) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        MessageDetailsViewState.Element oldElement = (MessageDetailsViewState.Element) oldItem;
        MessageDetailsViewState.Element newElement = (MessageDetailsViewState.Element) newItem;
        return oldElement.getId() == newElement.getId();
    }
}
