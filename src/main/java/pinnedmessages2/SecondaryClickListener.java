/*
 * Passes a tap on a row's action view to the adapter's secondaryListener, giving it the captured
 * item's message id boxed as a Long.
 */
package pinnedmessages2;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final PinnedMessagesAdapter adapter;
    public final PinnedMessageItem item;

    public SecondaryClickListener(PinnedMessagesAdapter adapter, PinnedMessageItem item) {
        this.adapter = adapter;
        this.item    = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.secondaryListener.invoke(Long.valueOf(item.messageId));
    }
}
