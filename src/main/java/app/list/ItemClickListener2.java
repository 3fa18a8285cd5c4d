package app.list;

import android.view.View;

import app.listitem.SettingItem;

public final class ItemClickListener2 implements View.OnClickListener {
    public final SettingsViewHolder.CheckboxViewHolder holder;
    public final SettingItem state;

    public ItemClickListener2(SettingsViewHolder.CheckboxViewHolder checkboxViewHolder, SettingItem settingItem) {
        this.holder = checkboxViewHolder;
        this.state = settingItem;
    }

    @Override
    public final void onClick(View view) {
        // A tap on the row after a partial update sends the id that update carries, as the
        // bound row's listener does.
        this.holder.onRowClick.invoke(Long.valueOf(((SettingItem.Checkbox) this.state).itemId));
    }
}
