package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailureCompleter extends Lambda implements Function1 {
    public final ObservableDeferred<Object> continuation;

    public FailureCompleter(ObservableDeferred<Object> observableDeferred) {
        super(1);
        this.continuation = observableDeferred;
    }

    @Override
    public final Object invoke(Object cause) {
        // Forwards the cause to the deferred's p, which calls h(cause, false) on its channel. The
        // result is discarded.
        this.continuation.p((Throwable) cause);
        return Unit.INSTANCE;
    }
}
