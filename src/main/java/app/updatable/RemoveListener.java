/*
 * A no-argument function that MutableState.observe hands to the ApplyStrategy. Invoking it removes
 * the first matching occurrence of the captured listener from the owner's list, so each call
 * detaches one subscription.
 */
package app.updatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoveListener implements Function0 {

    public final Function1 listener;
    public final MutableState owner;

    public RemoveListener(MutableState owner, Function1 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public final java.lang.Object invoke() {
        java.util.LinkedList<Function1<Object, Unit>> listeners = owner.listeners;
        listeners.remove(this.listener);
        return Unit.INSTANCE;
    }


}
