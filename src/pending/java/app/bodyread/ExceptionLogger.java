package app.bodyread;

import D5.J_2;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements J_2 {
    public ExceptionLogger(CoroutineContext.Key key) {
        super(key);
    }

    /**
     * The throwable is dropped, so nothing is logged or rethrown.
     */
    @Override
    public final void J(Throwable throwable) {
    }
}
