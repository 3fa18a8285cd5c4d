/*
 * Supplies CoreDatabaseFactory objects for dependency injection. get pulls the context,
 * DispatcherSet and KeyValueStorageMapper from their providers and wraps them in a new factory, so
 * every call returns a new instance.
 */
package core.database;

import app.concurrent.DispatcherSet;
import app.keyvaluestorage.KeyValueStorageMapper;

import android.content.Context;

public final class CoreDatabaseFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<KeyValueStorageMapper> dispatcherProvider;
    public final javax.inject.Provider<DispatcherSet> keyProviderProvider;
    /**
     * get casts this InstanceFactory's value to Context. keyProviderProvider supplies the
     * DispatcherSet and dispatcherProvider supplies the KeyValueStorageMapper.
     */
    public final dagger.internal.InstanceFactory contextProvider;

    public CoreDatabaseFactoryProvider(dagger.internal.InstanceFactory contextProvider, javax.inject.Provider keyProviderProvider, javax.inject.Provider dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.keyProviderProvider = keyProviderProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        DispatcherSet dispatcherSet = this.keyProviderProvider.get();
        KeyValueStorageMapper keyValueStorageMapper = this.dispatcherProvider.get();
        return new CoreDatabaseFactory(context, dispatcherSet, keyValueStorageMapper);
    }
}
