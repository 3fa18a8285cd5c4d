package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class FailureBroadcaster extends Lambda implements Function1 {
    public final ObservableDeferred<Object> deferred;

    public FailureBroadcaster(ObservableDeferred<Object> observableDeferred) {
        super(1);
        this.deferred = observableDeferred;
    }

    @Override
    public final Object invoke(Object argument) {
        Throwable cause = (Throwable) argument;
        // Every listener added through u is called in the order it was added, all with the same
        // cause. A listener that throws stops the rest. Adding a listener from inside a callback
        // fails the LinkedList iterator.
        Iterator it = this.deferred.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(cause);
        }
        return Unit.INSTANCE;
    }
}
