/*
 * Passes the item's id to the adapter's callbacks when its row is clicked; the item is the one
 * captured at bind time, and the clicked View is not used.
 */
package app.inlineaction;

import android.view.View;

public final class InlineActionClickListener implements View.OnClickListener {
    public final InlineActionAdapter adapter;
    public final InlineAttachmentActionItem item;

    public InlineActionClickListener(InlineActionAdapter adapter, InlineAttachmentActionItem inlineAttachmentActionItem) {
        this.adapter = adapter;
        this.item = inlineAttachmentActionItem;
    }

    @Override
    public final void onClick(View view) {
        adapter.callbacks.invoke(item.itemId);
    }
}
