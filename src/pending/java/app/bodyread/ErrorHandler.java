package app.bodyread;

import D5.J_2;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler extends AbstractCoroutineContextElement implements J_2 {
    public ErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    /**
     * The throwable is ignored, so nothing is logged or rethrown.
     */
    @Override
    public final void J(Throwable throwable) {
    }
}
