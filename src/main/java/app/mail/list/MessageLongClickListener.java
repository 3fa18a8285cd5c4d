/*
 * Long-click listener that reports a long press on a message row to the adapter's long-click
 * emitter. It sends the item's message id and its selection state as captured at bind time.
 */
package app.mail.list;

import app.filetype.MessageItem;

import android.view.View;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageListAdapter adapter;
    public final MessageItem item;

    public MessageLongClickListener(MessageListAdapter adapter, MessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.longClickEmitter.invoke(item.messageId, item.isSelected);
        // Returning true marks the long press as consumed, so Android does not also fire the row's
        // click listener.
        return true;
    }
}
