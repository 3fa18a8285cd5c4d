/*
 * Exposes a BrokerAnalyticsReporterDelegate as a SuspendStringProvider by forwarding each
 * fetchString to the delegate's config token lookup.
 */
package selbero.analytics;

import analytics.broker2.SuspendStringProvider;

public final class DelegateAdapter implements SuspendStringProvider {
    public final BrokerAnalyticsReporterDelegate delegate;

    public DelegateAdapter(BrokerAnalyticsReporterDelegate param1BrokerReporterDelegate) {
        this.delegate = param1BrokerReporterDelegate;
    }

    @Override
    public final Object fetchString(kotlin.coroutines.Continuation<? super String> param1Continuation) {
        // The continuation must be a ContinuationImpl, or the cast throws. The return value is
        // either the token or the suspension marker.
        return this.delegate.config.getToken((kotlin.coroutines.jvm.internal.ContinuationImpl) param1Continuation);
    }
}
