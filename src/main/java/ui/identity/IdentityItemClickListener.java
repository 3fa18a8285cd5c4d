/*
 * Click handler for one identity row: a tap passes the email of the item it was built with to the
 * adapter's callback, which is read from the adapter at click time.
 */
package ui.identity;

import android.view.View;

import app.attachments.DataQueryFunction;

public final class IdentityItemClickListener implements View.OnClickListener {
    public final IdentityAdapter adapter;
    public final IdentityItem item;

    public IdentityItemClickListener(IdentityAdapter currentAdapter, IdentityItem modelItem) {
        this.adapter = currentAdapter;
        this.item = modelItem;
    }

    @Override
    public final void onClick(View view) {
        DataQueryFunction dataQueryFunction = this.adapter.callback;
        IdentityItem modelItem = this.item;
        dataQueryFunction.invoke(modelItem.email);
    }
}
