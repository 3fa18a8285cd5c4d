package analytics.sentry;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import app.concurrent.DispatcherSet;
import app.mail.compression.Compressor;

import service.ClientHolder;

import providers.ContextHolder;
import javax.inject.Provider;
import providers.ScopeProvider;

public final class ReporterFactory implements Provider {

    public final Provider<Boolean> enabledProvider;
    public final Provider<String> dsnProvider;
    public final ContextHolder contextProvider;
    public final ScopeProvider configProvider;

    public final Provider<DispatcherSet> dispatchersProvider;
    public final Provider<ClientHolder> clientProvider;
    public final Provider<Compressor> loggerProvider;

    public ReporterFactory(
            Provider<Boolean> enabledProvider,
            Provider<String> dsnProvider,
            ContextHolder contextProvider,
            ScopeProvider configProvider,
            Provider<DispatcherSet> dispatchersProvider,
            Provider<ClientHolder> clientProvider,
            Provider<Compressor> loggerProvider) {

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
        // Unboxing throws NullPointerException if the provider yields null.
        boolean enabled = (Boolean) this.enabledProvider.get();
        String dsn = (String) this.dsnProvider.get();
        // The context is read straight from the holder's field rather than through a get call.
        Context contex = (Context) this.contextProvider.instance;
        CoroutineScope scope = (CoroutineScope) this.configProvider.get();
        DispatcherSet dispatchers = (DispatcherSet) this.dispatchersProvider.get();
        ClientHolder client = this.clientProvider.get();
        Compressor logger = this.loggerProvider.get();
        return new SentryAnalyticsReporter(enabled, dsn, contex, scope, dispatchers, client, logger);
    }
}
