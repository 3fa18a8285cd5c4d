/*
 * Groups the three injected providers that ClientActorFactoryImpl reads each time it builds a
 * ClientActor, leaving them unresolved until then.
 */
package app.sync.actor;

import app.concurrent.DispatcherSet;
import app.filter3.BoundPredicate;
import chunk.weight.ChunkWeightFactory;

public final class ClientActorDependencies {
    /**
     * Supplies the DispatcherSet passed as ClientActor's third constructor argument.
     */
    public final javax.inject.Provider<DispatcherSet> storeProvider;
    public final javax.inject.Provider<ChunkWeightFactory> contactProvider;
    public final javax.inject.Provider<BoundPredicate> mailProvider;

    public ClientActorDependencies(javax.inject.Provider<DispatcherSet> store, javax.inject.Provider<ChunkWeightFactory> contact, javax.inject.Provider<BoundPredicate> mail) {
        this.storeProvider = store;
        this.contactProvider = contact;
        this.mailProvider = mail;
    }
}
