/*
 * Creates a new SharedPreferenceKeyValueStorage named "general_storage" on each get(). It takes
 * the context, the coroutine scope and the DispatcherSet from the injected providers.
 */
package app.providers2;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import android.content.Context;

import app.concurrent.DispatcherSet;

import app.keyvaluestorage.SharedPreferenceKeyValueStorage;

public final class GeneralStorageProvider implements javax.inject.Provider {

    public final InstanceFactory contextProvider;
    public final Provider dispatcherProvider;
    public final javax.inject.Provider<DispatcherSet> settingsProvider;

    public GeneralStorageProvider(
            InstanceFactory contextProvider,
            Provider dispatcherProvider,
            javax.inject.Provider settingsProvider
    ) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The casts require the context provider to yield a Context and the dispatcher provider to
        // yield a CoroutineScope; any other type throws ClassCastException here.
        Context context = (Context) contextProvider.get();
        CoroutineScope dispatcher = (CoroutineScope) dispatcherProvider.get();
        DispatcherSet settings = settingsProvider.get();
        String name = "general_storage";
        // The last argument is null; SecureStorageProvider passes a PreferencesStorageFactory in
        // the same position.
        return new SharedPreferenceKeyValueStorage(name, context, dispatcher, settings, null);
    }
}
