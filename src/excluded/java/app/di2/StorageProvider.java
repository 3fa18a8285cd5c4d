package app.di2;

import app.cache2.CacheClearer;
import app.concurrent.DispatcherSet;
import app.di.DelegateProvider;
import kotlin.Lazy;
import javax.inject.Provider;
import app.di.Providers;
import app.providers.ScreenBinder;
import lifecycle.Lifecycle;
import lifecycle.Terminable;

/**
 * Creates a new FatalDataErrorExceptionHandler on each get() call.
 */
public final class StorageProvider implements Provider
{
    public final Provider<Lifecycle> configProvider;
    public final Provider<Terminable> settingsProvider;
    public final Provider<CacheClearer> networkProvider;
    public final Provider<DispatcherSet> accountProvider;
    public final Provider<ScreenBinder> databaseProvider;
    public final DelegateProvider scopeProvider;

    public StorageProvider(Provider<Lifecycle> configProvider, Provider<Terminable> settingsProvider, Provider<CacheClearer> networkProvider, Provider<DispatcherSet> accountProvider, Provider<ScreenBinder> databaseProvider, DelegateProvider scopeProvider)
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
        // The first four dependencies are resolved eagerly, in constructor order; the database and
        // scope providers are passed as Lazy wrappers, so their get() isn't invoked while this
        // handler is built.
        Lifecycle arg0 = configProvider.get();
        Terminable arg1 = settingsProvider.get();
        CacheClearer arg2 = networkProvider.get();
        DispatcherSet arg3 = accountProvider.get();
        Lazy arg4 = Providers.lazy(databaseProvider);
        Lazy arg5 = Providers.lazy(scopeProvider);
        return new FatalDataErrorExceptionHandler(arg0, arg1, arg2, arg3, arg4, arg5);
    }
}
