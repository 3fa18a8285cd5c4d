/*
 * Thread-tap action built during a full bind for an item that has a thread id. invoke calls the
 * adapter's threadCounter with the item's message id and the thread id captured at construction,
 * then returns Unit.
 */
package app.mail.list;

import kotlin.Unit;
import app.filetype.MessageItem;
import kotlin.jvm.functions.Function0;

public final class ThreadOpenTask implements Function0 {

    public final MessageListAdapter adapter;
    public final MessageItem item;
    public final long threadId;

    public ThreadOpenTask(MessageListAdapter adapter, MessageItem item, long threadId) {
        this.adapter = adapter;
        this.item = item;
        this.threadId = threadId;
    }

    @Override
    public final Object invoke() {
        this.adapter.threadCounter.invoke(this.item.messageId, this.threadId);
        return Unit.INSTANCE;
    }
}
