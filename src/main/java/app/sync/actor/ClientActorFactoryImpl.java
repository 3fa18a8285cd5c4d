/*
 * Builds a ClientActor on each call, combining the caller's id, scope, operations and analytics
 * with values drawn from the providers in ClientActorDependencies.
 */
package app.sync.actor;

import analytics.AnalyticsEventHelper;
import kotlinx.coroutines.CoroutineScope;

public final class ClientActorFactoryImpl implements ClientActorFactory {
    public final ClientActorDependencies dependencies;

    public ClientActorFactoryImpl(ClientActorDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ClientActor createActor(long id, CoroutineScope scope, ClientActorOperations operations, AnalyticsEventHelper analytics) {
        // get is called on all three providers for every actor, so whether actors share those
        // objects depends on each provider.
        return new ClientActor(id, scope, this.dependencies.storeProvider.get(), operations, this.dependencies.contactProvider.get(), this.dependencies.mailProvider.get(), analytics);
    }
}
