/*
 * Builds BodyLoader instances for BodyLoader.Creator. Each loader combines the caller's scope,
 * flow factory and analytics with values drawn from the injected providers.
 */
package app.mail.body;

import kotlinx.coroutines.CoroutineScope;
import analytics.AnalyticsEventHelper;

public final class BodyLoaderFactory implements BodyLoader.Creator {

    public final BodyObtainerDeps deps;

    public BodyLoaderFactory(BodyObtainerDeps deps) {
        this.deps = deps;
    }

    @Override
    public BodyLoader create(CoroutineScope scope, BodyFlowFactory flows, AnalyticsEventHelper analytics) {
        // Each call asks the three providers again and creates a fresh BodyQueueImpl and
        // DataBodyLoaderStateHolder, so no two loaders share a queue.
        return new BodyLoader(
                scope,
                deps.bodyStoreProvider.get(),
                analytics,
                new BodyQueueImpl(),
                flows,
                deps.processorProvider.get(),
                new DataBodyLoaderStateHolder(),
                deps.sessionProvider.get()
        );
    }
}
