/*
 * Function1 that the full bind gives to a row's select control. invoke forwards the id it
 * receives, not the item's own id, together with the item's selection state from bind time to the
 * adapter's conditional dispatcher, then returns Unit.
 */
package app.mail.list;

import kotlin.Unit;
import app.filetype.MessageItem;
import kotlin.jvm.functions.Function1;

public final class ReadStateCallback implements Function1 {
    public final MessageListAdapter adapter;
    public final MessageItem item;

    public ReadStateCallback(MessageListAdapter adapter, MessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long, or this cast throws ClassCastException.
        Long id = (Long) obj;
        adapter.conditionalDispatcher.invoke(id, item.isSelected);
        return Unit.INSTANCE;
    }
}
