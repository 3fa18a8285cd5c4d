/*
 * Handles a tap on a text row's end button by passing the id of the item captured at construction
 * to the holder's more-click callback.
 */
package app.list;

import android.view.View;
import app.listitem.ListItem;

public final class OptionalLongClickListener implements View.OnClickListener {
    public final SettingsViewHolder.TextItemViewHolder holder;
    public final ListItem item;

    public OptionalLongClickListener(SettingsViewHolder.TextItemViewHolder textItemViewHolder, ListItem listItem) {
        this.holder = textItemViewHolder;
        this.item = listItem;
    }

    @Override
    public final void onClick(View view) {
        // The end button reports the row's id; without a callback the tap does nothing.
        kotlin.jvm.functions.Function1<Long, kotlin.Unit> onMoreClick = this.holder.onMoreClick;
        // The callback is read from the holder on each tap, so any change to it after this
        // listener is built still applies.
        if (onMoreClick != null) {
            onMoreClick.invoke(Long.valueOf(this.item.getId()));
        }
    }
}
