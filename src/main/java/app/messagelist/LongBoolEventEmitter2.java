/*
 * Two-argument callback that unboxes a message id and a boolean flag and dispatches them to the
 * fragment as MessageItemLongClicked, returning Unit; null arguments throw NullPointerException.
 */
package app.messagelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongBoolEventEmitter2 implements Function2 {

    public final AbstractMessagesFragment callback;

    public LongBoolEventEmitter2(AbstractMessagesFragment onItemLongClicked) {
        this.callback = onItemLongClicked;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long id = (Long) p1;
        boolean longClick = (Boolean) p2;
        this.callback.dispatchAction(new MessageListAction.MessageItemLongClicked(id, longClick));
        return Unit.INSTANCE;
    }
}
