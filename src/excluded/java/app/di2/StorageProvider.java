/*
 * Builds a new FatalDataErrorExceptionHandler on each get() from six dependencies. Four are
 * fetched right away from their providers and two are handed over as lazy wrappers.
 */
package app.di2;

import app.cache2.CacheClearer;
import app.concurrent.DispatcherSet;
import app.di.DelegateProvider;
import app.di.Lazy;
import app.di.Provider2;
import app.di.Providers;
import app.providers.ScreenBinder;
import lifecycle.Lifecycle;
import lifecycle.Terminable;

public final class StorageProvider implements Provider2
{
    public final Provider2<Lifecycle> configProvider;
    public final Provider2<Terminable> settingsProvider;
    public final Provider2<CacheClearer> networkProvider;
    public final Provider2<DispatcherSet> accountProvider;
    public final Provider2<ScreenBinder> databaseProvider;
    public final DelegateProvider scopeProvider;

    public StorageProvider(Provider2<Lifecycle> configProvider, Provider2<Terminable> settingsProvider, Provider2<CacheClearer> networkProvider, Provider2<DispatcherSet> accountProvider, Provider2<ScreenBinder> databaseProvider, DelegateProvider scopeProvider)
    {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.accountProvider = accountProvider;
        this.databaseProvider = databaseProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get()
    {
        // Lifecycle, Terminable, CacheClearer and DispatcherSet are fetched in this order on every
        // get(), so the providers' own scoping decides whether instances are shared.
        Lifecycle arg0 = configProvider.get();
        Terminable arg1 = settingsProvider.get();
        CacheClearer arg2 = networkProvider.get();
        DispatcherSet arg3 = accountProvider.get();
        // ScreenBinder and the delegate provider are wrapped with Providers.lazy, so neither is
        // resolved while the handler is built.
        Lazy arg4 = Providers.lazy(databaseProvider);
        Lazy arg5 = Providers.lazy(scopeProvider);
        return new FatalDataErrorExceptionHandler(arg0, arg1, arg2, arg3, arg4, arg5);
    }
}
