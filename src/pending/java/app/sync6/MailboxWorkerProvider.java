package app.sync6;

import app.account.DataAccountManagerApi;
import app.avatar4.AvatarDatabaseDefinition;
import app.concurrent.DispatcherSet;
import core.database.DatabaseFactory;
import app.poller.PollSource;

import D5.L_2;

import G4.b_2;
import G4.g_2;

public final class MailboxWorkerProvider implements g_2 {

    // Selects which object this provider builds: 0 for SyncKeeper, otherwise a database.
    public final int id;
    public final b_2 firstDependency;
    public final g_2 secondDependency;
    public final g_2 thirdDependency;

    /**
     * Parameter order (g_2, b_2, g_2) picks this overload; the dependencies then feed SyncKeeper.
     */
    public MailboxWorkerProvider(g_2 secondDependency, b_2 firstDependency, g_2 thirdDependency) {
        this.id = 0;
        this.secondDependency = secondDependency;
        this.firstDependency = firstDependency;
        this.thirdDependency = thirdDependency;
    }

    /**
     * Parameter order (b_2, g_2, g_2) picks this overload; id 1 takes the database branch.
     */
    public MailboxWorkerProvider(b_2 firstDependency, g_2 secondDependency, g_2 thirdDependency) {
        this.id = 1;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Each dependency must yield the type it is cast to below, or get() throws
                // ClassCastException.
                Object dispatcherSet = this.secondDependency.get();
                Object accountManager = this.firstDependency.get();
                Object pollSource = this.thirdDependency.get();

                return new SyncKeeper((DispatcherSet) dispatcherSet, (DataAccountManagerApi) accountManager, (PollSource) pollSource);
            default:
                // Roles differ from case 0: firstDependency gives the scope and secondDependency
                // the factory.
                Object scope = this.firstDependency.get();
                Object factory = this.secondDependency.get();
                Object definition = this.thirdDependency.get();

                return ((DatabaseFactory) factory).create((L_2) scope, (AvatarDatabaseDefinition) definition);
        }
    }
}
