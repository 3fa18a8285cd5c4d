/*
 * Produces the VersionUpgrade for 1060000 around a new ThreadsVersionUpgrade wrapped in Upgrade.
 * Each get() reads the Context, a CoroutineScope, a DispatcherSet and a DatabaseFactory from its
 * providers and rebuilds the chain.
 */
package app.attachments6;

import android.content.Context;
import app.concurrent.DispatcherSet;
import app.migration.Upgrade;
import app.migration.VersionUpgrade;
import core.database.DatabaseFactory;

public final class Module1060000Provider implements javax.inject.Provider {
    public final dagger.internal.InstanceFactory context;
    public final javax.inject.Provider<DatabaseFactory> mailProvider;
    public final javax.inject.Provider preferences;
    public final javax.inject.Provider<DispatcherSet> signatureProvider;

    /**
     * The parameters come in the order context, scope source, DispatcherSet source,
     * DatabaseFactory source, which is not the order the fields are declared in.
     */
    public Module1060000Provider(dagger.internal.InstanceFactory context, javax.inject.Provider preferences, javax.inject.Provider signatureProvider, javax.inject.Provider mailProvider) {
        this.context = context;
        this.preferences = preferences;
        this.signatureProvider = signatureProvider;
        this.mailProvider = mailProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Context context = (Context) this.context.get();
        // A non-CoroutineScope value throws ClassCastException here.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.preferences.get();
        DispatcherSet dispatcherSet = this.signatureProvider.get();
        DatabaseFactory databaseFactory = this.mailProvider.get();
        // ThreadsVersionUpgrade takes dispatcherSet, context, databaseFactory and scope in that
        // order.
        return new VersionUpgrade(1060000, new Upgrade(new ThreadsVersionUpgrade(dispatcherSet, context, databaseFactory, scope)));
    }
}
