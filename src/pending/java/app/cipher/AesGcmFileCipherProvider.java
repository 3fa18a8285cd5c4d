package app.cipher;

import app.concurrent.DispatcherSet;
import app.keyvaluestorage.KeyValueStorageMapper;

import G4.g_2;

/**
 * Builds a new FileCipher on every get; nothing is cached, so callers needing one shared cipher
 * must keep it themselves.
 */
public final class AesGcmFileCipherProvider implements g_2 {
    public final g_2<DispatcherSet> contextProvider;
    public final g_2<KeyValueStorageMapper> storageProvider;
    public final g_2<String> keyAliasProvider;

    public AesGcmFileCipherProvider(g_2<DispatcherSet> contextProvider, g_2<KeyValueStorageMapper> storageProvider, g_2<String> keyAliasProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.keyAliasProvider = keyAliasProvider;
    }

    @Override
    public final Object get() {
        // The three providers are read in this order, each once per call.
        DispatcherSet context = this.contextProvider.get();
        KeyValueStorageMapper storage = this.storageProvider.get();
        String keyAlias = this.keyAliasProvider.get();
        return new FileCipher(context, storage, keyAlias);
    }
}
