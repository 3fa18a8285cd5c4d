/*
 * Creates CoreDatabase instances. The context, DispatcherSet and KeyValueStorageMapper fixed at
 * construction go into every database, and each create call adds its own scope and DatabaseConfig.
 */
package core.database;

import app.concurrent.DispatcherSet;
import app.keyvaluestorage.KeyValueStorageMapper;

import android.content.Context;

public final class CoreDatabaseFactory implements DatabaseFactory {
    public final KeyValueStorageMapper dispatcher;
    public final DispatcherSet keyProvider;
    public final Context context;

    public CoreDatabaseFactory(Context context, DispatcherSet dispatcherSet, KeyValueStorageMapper keyValueStorageMapper) {
        this.context = context;
        this.keyProvider = dispatcherSet;
        this.dispatcher = keyValueStorageMapper;
    }

    @Override
    public final CoreDatabase create(kotlinx.coroutines.CoroutineScope scope, DatabaseConfig config) {
        // keyProvider holds the DispatcherSet and dispatcher holds the KeyValueStorageMapper; they
        // are passed in that order after the scope.
        return new CoreDatabase(this.context, scope, this.keyProvider, this.dispatcher, config);
    }
}
