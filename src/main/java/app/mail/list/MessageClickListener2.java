/*
 * Click listener used on rows rebound from a MessageItemPayload. At click time it sends the
 * payload's message id and the current value of the payload's selection delta to the adapter's
 * click emitter.
 */
package app.mail.list;

import android.view.View;

public final class MessageClickListener2 implements View.OnClickListener {

    public final MessageListAdapter adapter;
    public final MessageItemPayload item;

    public MessageClickListener2(MessageListAdapter adapter, MessageItemPayload item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.clickEmitter.invoke(this.item.messageId, this.item.isSelected.value);
    }
}
