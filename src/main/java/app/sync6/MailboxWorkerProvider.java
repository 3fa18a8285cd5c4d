/*
 * Builds one of two objects on each get, chosen by id, which the constructor overload fixes. Mode
 * 0 constructs a SyncKeeper from a dispatcher set, account manager and poll source. Mode 1 asks a
 * DatabaseFactory to create a database from a coroutine scope and an avatar database definition.
 * The three provider fields are read again on every call, and their roles change between modes.
 */
package app.sync6;

import app.account.DataAccountManagerApi;
import app.avatar4.AvatarDatabaseDefinition;
import app.concurrent.DispatcherSet;
import core.database.DatabaseFactory;
import app.poller.PollSource;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Provider;

public final class MailboxWorkerProvider implements javax.inject.Provider {

    // Selects which object this provider builds: 0 for SyncKeeper, otherwise a database.
    public final int id;
    /**
     * Mode 0 reads the account manager from first, the dispatcher set from second and the poll
     * source from third. Mode 1 reads the scope from first, the factory from second and the
     * definition from third.
     */
    public final Provider firstDependency;
    public final javax.inject.Provider secondDependency;
    public final javax.inject.Provider thirdDependency;

    /**
     * Parameter order (javax.inject.Provider, dagger.internal.Provider, javax.inject.Provider) picks this overload; the dependencies then feed SyncKeeper.
     */
    public MailboxWorkerProvider(javax.inject.Provider secondDependency, Provider firstDependency, javax.inject.Provider thirdDependency) {
        this.id = 0;
        this.secondDependency = secondDependency;
        this.firstDependency = firstDependency;
        this.thirdDependency = thirdDependency;
    }

    /**
     * Parameter order (dagger.internal.Provider, javax.inject.Provider, javax.inject.Provider) picks this overload; id 1 takes the database branch.
     */
    public MailboxWorkerProvider(Provider firstDependency, javax.inject.Provider secondDependency, javax.inject.Provider thirdDependency) {
        this.id = 1;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Object dispatcherSet = this.secondDependency.get();
                Object accountManager = this.firstDependency.get();
                Object pollSource = this.thirdDependency.get();

                // The casts are unchecked, so a provider wired to the wrong type fails here with
                // ClassCastException.
                return new SyncKeeper((DispatcherSet) dispatcherSet, (DataAccountManagerApi) accountManager, (PollSource) pollSource);
            default:
                Object scope = this.firstDependency.get();
                Object factory = this.secondDependency.get();
                Object definition = this.thirdDependency.get();

                return ((DatabaseFactory) factory).create((CoroutineScope) scope, (AvatarDatabaseDefinition) definition);
        }
    }
}
