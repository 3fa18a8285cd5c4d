package app.providers2;

import D5.L_2;

import G4.b_2;
import G4.d_2;
import G4.g_2;

import android.content.Context;

import app.concurrent.DispatcherSet;

import app.storage.CacheFileFreeSpaceInspector;

/**
 * Each call builds a new CacheFileFreeSpaceInspector from the context, dispatcher and settings.
 */
public final class RepositoryProvider implements g_2 {

    public final d_2 contextProvider;
    public final b_2 dispatcherProvider;
    public final g_2<DispatcherSet> settingsProvider;

    public RepositoryProvider(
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

        return new CacheFileFreeSpaceInspector(context, dispatcher, settings);
    }
}
