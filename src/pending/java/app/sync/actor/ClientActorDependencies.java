package app.sync.actor;

import app.concurrent.DispatcherSet;
import app.filter3.BoundPredicate;
import chunk.weight.ChunkWeightFactory;

/**
 * Holds providers rather than values. storeProvider yields a DispatcherSet, contactProvider a
 * ChunkWeightFactory, mailProvider a BoundPredicate.
 */
public final class ClientActorDependencies {
    public final G4.g_2<DispatcherSet> storeProvider;
    public final G4.g_2<ChunkWeightFactory> contactProvider;
    public final G4.g_2<BoundPredicate> mailProvider;

    public ClientActorDependencies(G4.g_2<DispatcherSet> store, G4.g_2<ChunkWeightFactory> contact, G4.g_2<BoundPredicate> mail) {
        this.storeProvider = store;
        this.contactProvider = contact;
        this.mailProvider = mail;
    }
}
