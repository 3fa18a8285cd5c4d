/*
 * Forwards a click on the list view's root to its current itemClickCallback with a null Recipient,
 * and does nothing when no callback is set.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ListViewClickListener implements View.OnClickListener {
    public final ItemListView listView;

    public ListViewClickListener(ItemListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = listView.itemClickCallback;
        if (callback != null) {
            callback.invoke(null);
        }
    }
}
