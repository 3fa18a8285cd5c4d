/*
 * Passes a tap on a row's card to the adapter's primaryListener, giving it the captured item's
 * message id boxed as a Long.
 */
package pinnedmessages2;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    public final PinnedMessagesAdapter adapter;
    public final PinnedMessageItem item;

    public PrimaryClickListener(PinnedMessagesAdapter adapter, PinnedMessageItem item) {
        this.adapter = adapter;
        this.item    = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.primaryListener.invoke(Long.valueOf(item.messageId));
    }
}
