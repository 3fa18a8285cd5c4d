/*
 * Provider that builds a TranslationSettingsManager from a KeyValueStorageMapper and a Moshi
 * instance, pulling each from its own provider every time get runs.
 */
package app.translation4;

import com.squareup.moshi.Moshi;

import app.keyvaluestorage.KeyValueStorageMapper;

/**
 * Creates a new TranslationSettingsManager per call, passing storage first and the client
 * second to match its constructor.
 */
public final class TranslationSettingsManagerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<KeyValueStorageMapper> prefsProvider;
    /**
     * Supplies Moshi, which get passes as the manager's second argument.
     */
    public final javax.inject.Provider<Moshi> clientProvider;

    public TranslationSettingsManagerFactory(javax.inject.Provider<KeyValueStorageMapper> prefsProvider, javax.inject.Provider<Moshi> clientProvider) {
        this.prefsProvider = prefsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        KeyValueStorageMapper keyValueStorage = this.prefsProvider.get();
        Moshi client = this.clientProvider.get();
        return new TranslationSettingsManager(keyValueStorage, client);
    }
}
