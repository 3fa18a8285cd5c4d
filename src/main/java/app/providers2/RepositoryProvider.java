/*
 * Creates a CacheFileFreeSpaceInspector on each get(), from a Context, a CoroutineScope and a
 * DispatcherSet taken from the three injected providers.
 */
package app.providers2;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import android.content.Context;

import app.concurrent.DispatcherSet;

import app.storage.CacheFileFreeSpaceInspector;

public final class RepositoryProvider implements javax.inject.Provider {

    public final InstanceFactory contextProvider;
    public final Provider dispatcherProvider;
    public final javax.inject.Provider<DispatcherSet> settingsProvider;

    public RepositoryProvider(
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
        // The providers are read in this order on every call. The casts throw ClassCastException
        // if the first two providers yield other types.
        Context context = (Context) contextProvider.get();
        CoroutineScope dispatcher = (CoroutineScope) dispatcherProvider.get();
        DispatcherSet settings = settingsProvider.get();

        // A new inspector is built on every call; this class caches no instance.
        return new CacheFileFreeSpaceInspector(context, dispatcher, settings);
    }
}
