package app.list;

import android.view.View;

import app.listitem.SettingItem;

public final class StateEndButtonClickListener implements View.OnClickListener {
    public final SettingsViewHolder.TextItemViewHolder holder;
    public final SettingItem state;

    public StateEndButtonClickListener(SettingsViewHolder.TextItemViewHolder textItemViewHolder, SettingItem settingItem) {
        this.holder = textItemViewHolder;
        this.state = settingItem;
    }

    @Override
    public final void onClick(View view) {
        // The end button set by a partial update reports the id the update carries, as the bound
        // row's end button does; without a callback the tap does nothing.
        kotlin.jvm.functions.Function1<Long, kotlin.Unit> onMoreClick = this.holder.onMoreClick;
        if (onMoreClick != null) {
            onMoreClick.invoke(Long.valueOf(((SettingItem.Setting) this.state).itemId));
        }
    }
}
