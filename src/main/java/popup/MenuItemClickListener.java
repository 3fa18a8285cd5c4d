/*
 * Click handler for one active menu row: it closes the owning popup through the adapter's
 * dismissAction, then passes its item to onItemClick when that callback is set.
 */
package popup;

import android.view.View;

import app.ui.options.OptionItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuItemAdapter adapter;
    public final OptionItem item;

    public MenuItemClickListener(final MenuItemAdapter menuItemAdapter,
                                 final OptionItem optionItem) {
        this.adapter = menuItemAdapter;
        this.item = optionItem;
    }

    @Override
    public final void onClick(final View view) {
        final MenuItemAdapter adapter = this.adapter;
        // Dismissing first means the popup's own dismiss handling has run before the item callback
        // starts.
        adapter.dismissAction.invoke();
        final Function1<OptionItem, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.item);
        }
    }
}
