package app.keychain;

import android.content.Context;

import app.concurrent.DispatcherSet;
import app.keyvaluestorage.KeyValueStorageMapper;

/**
 * Creates a new AndroidKeyStoreCipherManager on every get(), resolving both providers each call.
 */
public final class AndroidKeystoreSystemKeyChainFactory implements G4.g_2 {
    public final G4.d_2 contextProvider;
    public final G4.g_2<DispatcherSet> firstProvider;
    public final G4.g_2<KeyValueStorageMapper> secondProvider;

    public AndroidKeystoreSystemKeyChainFactory(G4.d_2 contextProvider, G4.g_2 firstProvider, G4.g_2 secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.s;
        DispatcherSet dispatcherSetGet = this.firstProvider.get();
        KeyValueStorageMapper keyValueStorageMapper = this.secondProvider.get();
        return new AndroidKeyStoreCipherManager(context, dispatcherSetGet, keyValueStorageMapper);
    }
}
