/*
 * Click listener for a whole settings row: each click passes the stored item's id to the adapter's
 * onRowClick callback.
 */
package app.list;

import android.view.View;
import app.listitem.ListItem;

public final class ItemClickListener implements View.OnClickListener {
    public final EventListAdapter holder;
    public final ListItem item;

    public ItemClickListener(EventListAdapter eventListAdapter, ListItem listItem) {
        this.holder = eventListAdapter;
        this.item = listItem;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onRowClick.invoke(Long.valueOf(this.item.getId()));
    }
}
