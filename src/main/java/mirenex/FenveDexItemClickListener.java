/*
 * On a click, passes the bound item's Recipient id to the adapter's presenter.
 */
package mirenex;

import android.view.View;

import fenvedex.FenveDexItem;

public final class FenveDexItemClickListener implements View.OnClickListener {
    public final FenveDexAdapter adapter;
    public final FenveDexItem item;

    public FenveDexItemClickListener(FenveDexAdapter fenveDexAdapter, FenveDexItem fenveDexItem) {
        this.adapter = fenveDexAdapter;
        this.item = fenveDexItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.presenter.invoke(this.item.id);
    }
}
