/*
 * Click listener that reports a tap on a message row to the adapter's click emitter. It sends the
 * bound item's message id and its selection state as captured at bind time.
 */
package app.mail.list;

import app.filetype.MessageItem;

import android.view.View;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final MessageItem item;

    public MessageClickListener(MessageListAdapter adapter, MessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.clickEmitter.invoke(item.messageId, item.isSelected);
    }
}
