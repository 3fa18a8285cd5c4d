/*
 * Click handler for an address row. It passes the row item's id to the adapter presenter's
 * onAddressClicked.
 */
package detailslist;

import android.view.View;

import messagedetails.MessageDetailsViewState;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemsAdapter adapter;
    public final MessageDetailsViewState.Element.Address item;

    public ItemClickListener(ItemsAdapter adapter, MessageDetailsViewState.Element.Address item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.onAddressClicked(item.id);
    }
}
