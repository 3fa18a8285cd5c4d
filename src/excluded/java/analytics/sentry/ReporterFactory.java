/*
 * Builds a SentryAnalyticsReporter on demand from seven injected sources: an enabled flag, a DSN,
 * an Android context, a coroutine scope, dispatchers, a client and a compressor. The sources are
 * stored at construction and read only in get. Each get call therefore pulls fresh values and
 * returns a new reporter rather than a cached one.
 */
package analytics.sentry;

import android.content.Context;

import app.coroutine.CoroutineScope;
import app.concurrent.DispatcherSet;
import app.mail.compression.Compressor;

import service.ClientHolder;

import providers.ContextHolder;
import providers.Provider2;
import providers.ScopeProvider;

public final class ReporterFactory implements Provider2 {

    public final Provider2<Boolean> enabledProvider;
    public final Provider2<String> dsnProvider;
    public final ContextHolder contextProvider;
    public final ScopeProvider configProvider;

    public final Provider2<DispatcherSet> dispatchersProvider;
    public final Provider2<ClientHolder> clientProvider;
    public final Provider2<Compressor> loggerProvider;

    public ReporterFactory(
            Provider2<Boolean> enabledProvider,
            Provider2<String> dsnProvider,
            ContextHolder contextProvider,
            ScopeProvider configProvider,
            Provider2<DispatcherSet> dispatchersProvider,
            Provider2<ClientHolder> clientProvider,
            Provider2<Compressor> loggerProvider) {

        this.enabledProvider = enabledProvider;
        this.dsnProvider = dsnProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        boolean enabled = (Boolean) this.enabledProvider.get();
        String dsn = (String) this.dsnProvider.get();
        // The context is read from the holder's instance field directly, not through a get call.
        Context contex = (Context) this.contextProvider.instance;
        CoroutineScope scope = (CoroutineScope) this.configProvider.get();
        DispatcherSet dispatchers = (DispatcherSet) this.dispatchersProvider.get();
        ClientHolder client = this.clientProvider.get();
        Compressor logger = this.loggerProvider.get();
        return new SentryAnalyticsReporter(enabled, dsn, contex, scope, dispatchers, client, logger);
    }
}
