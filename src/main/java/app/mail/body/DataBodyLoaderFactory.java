/*
 * Adapts a BodyLoader.Creator to the BodyLoaderCreator interface by forwarding create with its
 * three arguments unchanged. It adds no state or logic of its own.
 */
package app.mail.body;

import analytics.AnalyticsEventHelper;
import kotlinx.coroutines.CoroutineScope;

public final class DataBodyLoaderFactory implements BodyLoaderCreator {
    public final BodyLoader.Creator factory;

    public DataBodyLoaderFactory(BodyLoader.Creator delegate) {
        this.factory = delegate;
    }

    @Override
    public final BodyLoader create(CoroutineScope scope, BodyFlowFactory messageIds, AnalyticsEventHelper analytics) {
        return this.factory.create(scope, messageIds, analytics);
    }
}
