/*
 * Creates a separate coroutine scope for each mailbox id. Each scope combines a SupervisorJob, so
 * one failing child does not cancel its siblings, the compute dispatcher from DispatcherSet, and a
 * SubscriptionJob that forwards uncaught exceptions to every ErrorListener.
 */
package subscription;

import app.callback.ErrorListener;
import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;

import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionFactory implements SubscriptionSource {

    public final DispatcherSet config;
    public final Set<ErrorListener> listeners;

    public SubscriptionFactory(DispatcherSet config,
                               Set<ErrorListener> listeners) {
        this.config = config;
        this.listeners = listeners;
    }

    @Override
    public final CoroutineScope subscribe(long mailboxId) {
        // Each call gets a new SupervisorJob with no parent, so cancelling one returned scope
        // leaves the others running.
        CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(config.computeDispatcher);
        context = context.plus(new SubscriptionJob(mailboxId, this));
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
