package app.providers2;

import D5.L_2;

import G4.b_2;
import G4.d_2;
import G4.g_2;

import android.content.Context;

import app.concurrent.DispatcherSet;

import app.keyvaluestorage.SharedPreferenceKeyValueStorage;

/**
 * Each call creates a new storage object named "general_storage".
 */
public final class GeneralStorageProvider implements g_2 {

    public final d_2 contextProvider;
    public final b_2 dispatcherProvider;
    public final g_2<DispatcherSet> settingsProvider;

    public GeneralStorageProvider(
            d_2 contextProvider,
            b_2 dispatcherProvider,
            g_2 settingsProvider
    ) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.s;
        L_2 dispatcher = (L_2) dispatcherProvider.get();
        DispatcherSet settings = (DispatcherSet) settingsProvider.get();
        String name = "general_storage";
        // The null factory is what sets this store apart from SecureStorageProvider, which passes
        // a keychain-backed factory.
        return new SharedPreferenceKeyValueStorage(name, context, dispatcher, settings, null);
    }
}
