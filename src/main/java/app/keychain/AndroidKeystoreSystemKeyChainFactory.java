/*
 * A javax.inject.Provider that builds an AndroidKeyStoreCipherManager from an Android Context, a
 * DispatcherSet and a KeyValueStorageMapper. Each value is pulled from its own provider, and each
 * get call constructs a new manager instance.
 */
package app.keychain;

import android.content.Context;

import app.concurrent.DispatcherSet;
import app.keyvaluestorage.KeyValueStorageMapper;

public final class AndroidKeystoreSystemKeyChainFactory implements javax.inject.Provider {
    public final dagger.internal.InstanceFactory contextProvider;
    public final javax.inject.Provider<DispatcherSet> firstProvider;
    public final javax.inject.Provider<KeyValueStorageMapper> secondProvider;

    public AndroidKeystoreSystemKeyChainFactory(dagger.internal.InstanceFactory contextProvider, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The InstanceFactory is untyped here, so its value is cast to Context; any other value
        // type fails here with ClassCastException.
        Context context = (Context) this.contextProvider.get();
        DispatcherSet dispatcherSetGet = this.firstProvider.get();
        KeyValueStorageMapper keyValueStorageMapper = this.secondProvider.get();
        return new AndroidKeyStoreCipherManager(context, dispatcherSetGet, keyValueStorageMapper);
    }
}
