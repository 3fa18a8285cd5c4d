package app.presentation.bind;

import app.mail.list.MessageItemPayload;
import app.mail.list.MessageListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The select-click callback of a payload bind: kind 1 forwards the id it is called with, not the
 * payload's id, together with the selection state the payload held when the listener was set.
 * ReadStateCallback does the same for a full bind.
 */
public final class BoundAction implements Function1 {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public BoundAction(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        Long id = (Long) obj;
        MessageItemPayload payload = (MessageItemPayload) this.item;
        ((MessageListAdapter) this.adapter).conditionalDispatcher.invoke(id, payload.isSelected.value);
        return Unit.INSTANCE;
    }
}
