package app.list;

import android.view.View;
import app.listitem.ListItem;

public final class ButtonClickListener implements View.OnClickListener {
    public final SettingsViewHolder.CheckboxViewHolder holder;
    public final ListItem item;

    public ButtonClickListener(SettingsViewHolder.CheckboxViewHolder checkboxViewHolder, ListItem listItem) {
        this.holder = checkboxViewHolder;
        this.item = listItem;
    }

    @Override
    public final void onClick(View view) {
        // A tap on the checkbox row sends the id of the item bound when this listener was made.
        this.holder.onRowClick.invoke(Long.valueOf(this.item.getId()));
    }
}
