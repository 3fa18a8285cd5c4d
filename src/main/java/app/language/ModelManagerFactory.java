/*
 * Provider that builds a new GoogleMlKitTranslationLanguageModelManager on every get. It resolves
 * the storage mapper, the coroutine scope and the Moshi instance from the three injected
 * providers, in that order.
 */
package app.language;

import com.squareup.moshi.Moshi;
import kotlinx.coroutines.CoroutineScope;
import app.keyvaluestorage.KeyValueStorageMapper;
import javax.inject.Provider;

public final class ModelManagerFactory implements Provider {
    public final Provider<KeyValueStorageMapper> settingsProvider;
    public final Provider lazyDispatcher;
    public final Provider<Moshi> clientProvider;

    public ModelManagerFactory(Provider<KeyValueStorageMapper> settingsProvider,
                               Provider lazyDispatcher, Provider<Moshi> clientProvider) {
        this.settingsProvider = settingsProvider;
        this.lazyDispatcher = lazyDispatcher;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        KeyValueStorageMapper settings = settingsProvider.get();
        // lazyDispatcher is a raw Provider, so its value is cast; anything other than a
        // CoroutineScope throws ClassCastException here.
        CoroutineScope dispatcher = (CoroutineScope) lazyDispatcher.get();
        Moshi jsonAdapter = this.clientProvider.get();
        return new GoogleMlKitTranslationLanguageModelManager(settings, dispatcher, jsonAdapter);
    }
}
