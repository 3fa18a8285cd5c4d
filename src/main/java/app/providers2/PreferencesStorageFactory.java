/*
 * A two-argument Kotlin function that turns a storage key and a SharedPreferences into a
 * SecureKeyValueStorageMapperDelegate. It reuses the scope, DispatcherSet, SystemKeyChain and
 * migration set given at construction. SecureStorageProvider hands one of these to its
 * SharedPreferenceKeyValueStorage.
 */
package app.providers2;

import kotlinx.coroutines.CoroutineScope;

import app.concurrent.DispatcherSet;

import kotlin.jvm.functions.Function2;

import app.keychain.SystemKeyChain;

import app.keyvaluestorage.SecureKeyValueStorageMapperDelegate;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferencesStorageFactory implements Function2 {

    public final CoroutineScope ioDispatcher;
    public final DispatcherSet settingsProvider;
    public final SystemKeyChain cipher;
    public final Set migrations;

    public PreferencesStorageFactory(
            CoroutineScope ioDispatcher,
            DispatcherSet settingsProvider,
            SystemKeyChain cipher,
            Set migrations
    ) {
        this.ioDispatcher = ioDispatcher;
        this.settingsProvider = settingsProvider;
        this.cipher = cipher;
        this.migrations = migrations;
    }

    @Override
    public final Object invoke(Object key, Object preferences) {
        String storageKey = (String) key;
        SharedPreferences prefs = (SharedPreferences) preferences;
        return new SecureKeyValueStorageMapperDelegate(
                storageKey,
                prefs,
                ioDispatcher,
                settingsProvider,
                cipher,
                migrations
        );
    }
}
