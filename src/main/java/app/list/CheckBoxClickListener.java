/*
 * Reports a tap on a settings row's checkbox to the holder's toggle callback. It passes the id of
 * the item captured when the listener was built, together with the checkbox's checked state at the
 * moment of the tap.
 */
package app.list;

import android.view.View;
import app.binding.CheckboxRowBinding;
import app.listitem.ListItem;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final SettingsViewHolder.CheckboxViewHolder holder;
    public final ListItem item;
    /**
     * The state is read from this binding at click time, not from the item.
     */
    public final CheckboxRowBinding binding;

    public CheckBoxClickListener(SettingsViewHolder.CheckboxViewHolder checkboxViewHolder, ListItem listItem, CheckboxRowBinding checkboxRowBinding) {
        this.holder = checkboxViewHolder;
        this.item = listItem;
        this.binding = checkboxRowBinding;
    }

    @Override
    public final void onClick(View view) {
        // The checkbox has already toggled itself, so its current state is the new value.
        this.holder.onToggle.invoke(Long.valueOf(this.item.getId()), Boolean.valueOf(this.binding.checkBox.isChecked()));
    }
}
