/*
 * Builds a SharedPreferenceKeyValueStorage named "secure_storage" whose final argument is a
 * PreferencesStorageFactory; GeneralStorageProvider passes null in that position. The factory
 * receives the same scope and DispatcherSet as the storage. It also receives the SystemKeyChain
 * and the migration set from the injected SetFactory.
 */
package app.providers2;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import android.content.Context;

import app.concurrent.DispatcherSet;

import app.keychain.SystemKeyChain;

import app.keyvaluestorage.SharedPreferenceKeyValueStorage;

import java.util.Set;

public final class SecureStorageProvider implements javax.inject.Provider {

    public final InstanceFactory contextProvider;
    public final Provider dispatcherProvider;
    public final javax.inject.Provider<DispatcherSet> settingsProvider;
    public final javax.inject.Provider<SystemKeyChain> cipherProvider;
    public final SetFactory tagsProvider;

    public SecureStorageProvider(
            InstanceFactory contextProvider,
            Provider dispatcherProvider,
            javax.inject.Provider settingsProvider,
            javax.inject.Provider cipherProvider,
            SetFactory tagsProvider
    ) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.cipherProvider = cipherProvider;
        this.tagsProvider = tagsProvider;
    }

    @Override
    public final Object get() {
        // All five providers are read on every call, in field order. The casts throw
        // ClassCastException if the context or scope providers yield other types.
        Context context = (Context) contextProvider.get();
        CoroutineScope dispatcher = (CoroutineScope) dispatcherProvider.get();
        DispatcherSet settings = settingsProvider.get();
        SystemKeyChain cipher = cipherProvider.get();
        Set migrations = tagsProvider.get();

        String name = "secure_storage";
        // The storage and the factory share the one scope and the one DispatcherSet taken in this
        // call.
        PreferencesStorageFactory factory = new PreferencesStorageFactory(dispatcher, settings, cipher, migrations);

        return new SharedPreferenceKeyValueStorage(name, context, dispatcher, settings, factory);
    }
}
