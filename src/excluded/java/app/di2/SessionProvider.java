/*
 * Builds a new DatabaseDiskIoExceptionHandler on each get() from a dispatcher set, a lifecycle, a
 * key-value storage mapper and a delegate provider.
 */
package app.di2;

import app.concurrent.DispatcherSet;
import app.di.DelegateProvider;
import app.di.Lazy;
import app.di.Provider2;
import app.di.Providers;
import app.keyvaluestorage.KeyValueStorageMapper;
import lifecycle.Lifecycle;

public final class SessionProvider implements Provider2
{
    public final Provider2<DispatcherSet> accountProvider;
    public final Provider2<Lifecycle> configProvider;
    public final Provider2<KeyValueStorageMapper> analyticsProvider;
    public final DelegateProvider contextProvider;

    public SessionProvider(DelegateProvider contextProvider, Provider2<DispatcherSet> accountProvider, Provider2<Lifecycle> configProvider, Provider2<KeyValueStorageMapper> analyticsProvider)
    {
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get()
    {
        // The dispatcher set and the lifecycle are fetched right away, on every get().
        DispatcherSet arg0 = accountProvider.get();
        Lifecycle arg1 = configProvider.get();
        // The mapper and the delegate are wrapped with Providers.lazy instead of being fetched, so
        // building the handler does not create them.
        Lazy arg2 = Providers.lazy(analyticsProvider);
        Lazy arg3 = Providers.lazy(contextProvider);
        return new DatabaseDiskIoExceptionHandler(arg0, arg1, arg2, arg3);
    }
}
