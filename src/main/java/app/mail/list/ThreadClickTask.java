/*
 * Thread-tap action built during a payload bind. invoke calls the adapter's threadCounter with the
 * payload's message id and the long stored in messageId, which the adapter fills with the new
 * thread id, then returns Unit.
 */
package app.mail.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadClickTask implements Function0 {
    public final MessageListAdapter adapter;
    public final MessageItemPayload item;
    public final long messageId;

    public ThreadClickTask(MessageListAdapter adapter, MessageItemPayload item, long messageId) {
        this.adapter = adapter;
        this.item = item;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        adapter.threadCounter.invoke(item.messageId, messageId);
        return Unit.INSTANCE;
    }
}
