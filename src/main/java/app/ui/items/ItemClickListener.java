/*
 * Click listener tied to one adapter and one SuggestionItem. A click calls the adapter's
 * onItemClick with that item's id, read at click time from the captured item.
 */
package app.ui.items;

import app.filetype.SuggestionItem;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final SuggestionItem item;
    public final ItemAdapter adapter;

    public ItemClickListener(ItemAdapter adapter, SuggestionItem suggestionItem) {
        this.adapter = adapter;
        this.item = suggestionItem;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onItemClick.invoke(this.item.id);
    }
}
