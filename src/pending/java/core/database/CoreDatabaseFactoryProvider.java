package core.database;

import app.concurrent.DispatcherSet;
import app.keyvaluestorage.KeyValueStorageMapper;

import android.content.Context;

public final class CoreDatabaseFactoryProvider implements G4.g_2 {
    public final G4.g_2<KeyValueStorageMapper> dispatcherProvider;
    public final G4.g_2<DispatcherSet> keyProviderProvider;
    public final G4.d_2 contextProvider;

    public CoreDatabaseFactoryProvider(G4.d_2 contextProvider, G4.g_2 keyProviderProvider, G4.g_2 dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.keyProviderProvider = keyProviderProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The context is read from the provider's field s rather than through get.
        Context context = (Context) this.contextProvider.s;
        DispatcherSet dispatcherSet = this.keyProviderProvider.get();
        KeyValueStorageMapper keyValueStorageMapper = this.dispatcherProvider.get();
        // Both providers are queried on every get, so each call returns a new factory.
        return new CoreDatabaseFactory(context, dispatcherSet, keyValueStorageMapper);
    }
}
