package app.providers2;

import D5.L_2;

import G4.b_2;
import G4.d_2;
import G4.g_2;
import G4.h_2;

import android.content.Context;

import app.concurrent.DispatcherSet;

import app.keychain.SystemKeyChain;

import app.keyvaluestorage.SharedPreferenceKeyValueStorage;

import java.util.Set;

public final class SecureStorageProvider implements g_2 {

    public final d_2 contextProvider;
    public final b_2 dispatcherProvider;
    public final g_2<DispatcherSet> settingsProvider;
    public final g_2<SystemKeyChain> cipherProvider;
    public final h_2 tagsProvider;

    public SecureStorageProvider(
            d_2 contextProvider,
            b_2 dispatcherProvider,
            g_2 settingsProvider,
            g_2 cipherProvider,
            h_2 tagsProvider
    ) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.cipherProvider = cipherProvider;
        this.tagsProvider = tagsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.s;
        L_2 dispatcher = (L_2) dispatcherProvider.get();
        DispatcherSet settings = (DispatcherSet) settingsProvider.get();
        SystemKeyChain cipher = (SystemKeyChain) cipherProvider.get();
        // This migration set is handed to every delegate the factory creates.
        Set migrations = (Set) tagsProvider.get();

        String name = "secure_storage";
        // The factory captures the dispatcher, settings and keychain once; the storage receives
        // the same dispatcher and settings.
        PreferencesStorageFactory factory = new PreferencesStorageFactory(dispatcher, settings, cipher, migrations);

        // Same constructor as the general store, but with the factory in place of null.
        return new SharedPreferenceKeyValueStorage(name, context, dispatcher, settings, factory);
    }
}
