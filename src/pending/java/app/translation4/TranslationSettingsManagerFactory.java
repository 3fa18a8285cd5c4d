package app.translation4;

import C4.H_2;

import app.keyvaluestorage.KeyValueStorageMapper;

/**
 * Creates a new DataTranslationSettingsManager per call, passing storage first and the client
 * second to match its constructor.
 */
public final class TranslationSettingsManagerFactory implements G4.g_2 {
    public final G4.g_2<KeyValueStorageMapper> prefsProvider;
    public final G4.g_2<H_2> clientProvider;

    public TranslationSettingsManagerFactory(G4.g_2<KeyValueStorageMapper> prefsProvider, G4.g_2<H_2> clientProvider) {
        this.prefsProvider = prefsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        KeyValueStorageMapper keyValueStorage = this.prefsProvider.get();
        H_2 client = this.clientProvider.get();
        return new DataTranslationSettingsManager(keyValueStorage, client);
    }
}
