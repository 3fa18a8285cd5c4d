/*
 * Forwards a click on a settings folder row to presenter.handler.onItemClick with the clicked view
 * and the id of the element captured when the listener was created.
 */
package app.ui.list;

import android.view.View;

import app.folders.events.SettingsFolderViewState.SettingsFolderElement;

public final class ItemClickListener implements View.OnClickListener {
    public final SettingsFolderElement item;
    public final ContentAdapter presenter;

    public ItemClickListener(ContentAdapter contentAdapter, SettingsFolderElement settingsFolderElement) {
        this.presenter = contentAdapter;
        this.item = settingsFolderElement;
    }

    @Override
    public void onClick(View view) {
        this.presenter.handler.onItemClick(view, this.item.getId());
    }
}
