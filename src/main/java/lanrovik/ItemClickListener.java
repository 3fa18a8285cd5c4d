/*
 * Click handler for one row that passes the bound element's contactId to the adapter's listener;
 * the element is fixed when the handler is created.
 */
package lanrovik;

import app.settings.notificationrule2.SenderContactViewState;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final LanroVikAdapter adapter;
    public final SenderContactViewState.Element item;

    public ItemClickListener(LanroVikAdapter adapter, SenderContactViewState.Element element) {
        this.adapter = adapter;
        this.item = element;
    }

    @Override 
    public final void onClick(View view) {
        this.adapter.listener.invoke(this.item.contactId);
    }
}
