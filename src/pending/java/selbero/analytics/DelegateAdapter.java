package selbero.analytics;

import analytics.broker2.SuspendStringProvider;

/**
 * Exposes the delegate's token holder as a SuspendStringProvider.
 */
public final class DelegateAdapter implements SuspendStringProvider {
    public final BrokerReporterDelegate delegate;

    public DelegateAdapter(BrokerReporterDelegate param1BrokerReporterDelegate) {
        this.delegate = param1BrokerReporterDelegate;
    }

    @Override
    public final Object fetchString(g5.e_2<? super String> param1Continuation) {
        // tokenHolder is read on every call. The cast fails for continuations of any other type.
        return this.delegate.tokenHolder.fetchToken((i5.d_2) param1Continuation);
    }
}
