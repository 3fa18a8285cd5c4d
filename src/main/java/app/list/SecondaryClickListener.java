package app.list;

import android.view.View;
import app.listitem.ListItem;

public final class SecondaryClickListener implements View.OnClickListener {
    public final SettingsViewHolder.InfoTextViewHolder holder;
    public final ListItem item;

    public SecondaryClickListener(SettingsViewHolder.InfoTextViewHolder infoTextViewHolder, ListItem listItem) {
        this.holder = infoTextViewHolder;
        this.item = listItem;
    }

    @Override
    public final void onClick(View view) {
        // With an accessibility service on, a tap on the whole text stands in for its link.
        this.holder.onLinkClick.invoke(Long.valueOf(this.item.getId()));
    }
}
