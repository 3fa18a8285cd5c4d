/*
 * Callback that detaches one subscriber from the poller's per-client listener sets when invoked.
 */
package app.poller;

import app.coroutine.RequestContext;
import app.coroutine.ConfigDefaultsImpl;

import app.functions.Function1;

import app.common.Unit;

import java.util.Set;

public final class RemoveSubscriberLambda implements Function1 {
    public final ConfigDefaultsImpl subscriber;
    public final StreamSessionManager poller;
    public final long clientId;

    public RemoveSubscriberLambda(ConfigDefaultsImpl subscriber, StreamSessionManager poller, long clientId) {
        this.subscriber = subscriber;
        this.poller = poller;
        this.clientId = clientId;
    }

    @Override
    public final Object invoke(Object input) {
        // The input is cast to Throwable, so any other non-null argument throws ClassCastException
        // before the removal happens.
        Throwable error = (Throwable) input;
        Set<RequestContext> subscribers = poller.listeners.get(clientId);
        // With no set for clientId there is nothing to remove, and the call just returns Unit.
        if (subscribers != null) {
            subscribers.remove(subscriber);
        }
        return Unit.INSTANCE;
    }
}
