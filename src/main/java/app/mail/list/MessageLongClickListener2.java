/*
 * Long-click listener for rows rebound from a MessageItemPayload. At press time it sends the
 * payload's message id and the current value of its selection delta to the adapter's long-click
 * emitter.
 */
package app.mail.list;

import android.view.View;

public final class MessageLongClickListener2 implements View.OnLongClickListener {

    public final MessageListAdapter adapter;
    public final MessageItemPayload item;

    public MessageLongClickListener2(MessageListAdapter adapter, MessageItemPayload item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long press, so no click follows it.
        this.adapter.longClickEmitter.invoke(this.item.messageId, this.item.isSelected.value);
        return true;
    }
}
