/*
 * Long-click handler for an address row that does the same as a plain click, passing the item id
 * to presenter.onAddressClicked.
 */
package detailslist;

import android.view.View;

import messagedetails.MessageDetailsViewState;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemsAdapter adapter;
    public final MessageDetailsViewState.Element.Address item;

    public ItemLongClickListener(ItemsAdapter adapter, MessageDetailsViewState.Element.Address item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.presenter.onAddressClicked(item.id);
        // Returning true consumes the long click, so no plain click follows it.
        return true;
    }
}
