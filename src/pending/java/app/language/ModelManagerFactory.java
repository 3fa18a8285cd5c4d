package app.language;

import C4.H_2;
import D5.L_2;
import app.keyvaluestorage.KeyValueStorageMapper;
import app.provider.LazyProvider;
import app.provider.Provider2;

/**
 * Builds a new manager on every get; the three providers are resolved at call time, not at
 * construction.
 */
public final class ModelManagerFactory implements Provider2 {
    public final Provider2<KeyValueStorageMapper> settingsProvider;
    public final LazyProvider lazyDispatcher;
    public final Provider2<H_2> clientProvider;

    public ModelManagerFactory(Provider2<KeyValueStorageMapper> settingsProvider,
                               LazyProvider lazyDispatcher, Provider2<H_2> clientProvider) {
        this.settingsProvider = settingsProvider;
        this.lazyDispatcher = lazyDispatcher;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        KeyValueStorageMapper settings = settingsProvider.get();
        // The cast throws at runtime if the lazy provider yields a value of another type.
        L_2 dispatcher = (L_2) lazyDispatcher.get();
        H_2 jsonAdapter = this.clientProvider.get();
        return new GoogleMlKitTranslationLanguageModelManager(settings, dispatcher, jsonAdapter);
    }
}
