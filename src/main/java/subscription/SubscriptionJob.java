/*
 * Serves as the exception-handler element of scopes built by SubscriptionFactory, passing each
 * uncaught coroutine exception to every listener of that factory.
 */
package subscription;

import app.callback.ErrorListener;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SubscriptionJob extends kotlin.coroutines.AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public final SubscriptionFactory factory;

    public SubscriptionJob(long mailboxId, SubscriptionFactory factory) {
        super(CoroutineExceptionHandler.Key);
        this.factory = factory;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // Listeners are called in the set's iteration order; one that throws stops the rest from
        // being called.
        for (ErrorListener listener : factory.listeners) {
            listener.onError(exception);
        }
    }
}
