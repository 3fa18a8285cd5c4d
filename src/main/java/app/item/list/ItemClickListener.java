/*
 * Forwards a row tap to the adapter's clickHandler with the id of the ContextMenuItem bound to
 * that row; each bind installs a new listener carrying that bind's item.
 */
package app.item.list;

import android.view.View;

import app.filetype.ContextMenuItem;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemListAdapter adapter;

    public final ContextMenuItem item;

    public ItemClickListener(ItemListAdapter adapter, ContextMenuItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        adapter.clickHandler.invoke(item.id);
    }
}
