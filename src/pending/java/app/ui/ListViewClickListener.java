package app.ui;

import android.view.View;

import app.functions.l_2;

public final class ListViewClickListener implements View.OnClickListener {
    public final ItemListView listView;

    public ListViewClickListener(ItemListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onClick(View view) {
        // A tap on the list root reports a null recipient. Nothing happens while no callback is
        // set.
        l_2 callback = listView.itemClickCallback;
        if (callback != null) {
            callback.g(null);
        }
    }
}
