/*
 * Builds a new FileCipher on each get call from a DispatcherSet, a KeyValueStorageMapper and a key
 * alias string, each fetched fresh from its own provider. Nothing is cached here, so two calls
 * give two separate FileCipher instances that share only what the providers hand back.
 */
package app.cipher;

import app.concurrent.DispatcherSet;
import app.keyvaluestorage.KeyValueStorageMapper;

import javax.inject.Provider;

public final class AesGcmFileCipherProvider implements Provider {
    public final Provider<DispatcherSet> contextProvider;
    public final Provider<KeyValueStorageMapper> storageProvider;
    public final Provider<String> keyAliasProvider;

    public AesGcmFileCipherProvider(Provider<DispatcherSet> contextProvider, Provider<KeyValueStorageMapper> storageProvider, Provider<String> keyAliasProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.keyAliasProvider = keyAliasProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet context = this.contextProvider.get();
        KeyValueStorageMapper storage = this.storageProvider.get();
        String keyAlias = this.keyAliasProvider.get();
        // The arguments must stay in the constructor's order: dispatchers, storage, then alias.
        return new FileCipher(context, storage, keyAlias);
    }
}
