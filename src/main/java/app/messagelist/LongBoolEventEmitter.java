/*
 * Two-argument callback that unboxes a message id and a selected flag and dispatches them to the
 * fragment as MessageItemClicked, returning Unit; null arguments throw NullPointerException.
 */
package app.messagelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongBoolEventEmitter implements Function2 {

    public final AbstractMessagesFragment callback;

    public LongBoolEventEmitter(AbstractMessagesFragment onMessageSelected) {
        this.callback = onMessageSelected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long id = (Long) p1;
        boolean selected = (Boolean) p2;
        this.callback.dispatchAction(new MessageListAction.MessageItemClicked(id, selected));
        return Unit.INSTANCE;
    }
}
