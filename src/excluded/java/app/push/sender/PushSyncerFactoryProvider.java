package app.push.sender;

import kotlinx.coroutines.CoroutineScope;

import provider.Provider1;
import javax.inject.Provider;

import push.DataPushRestApi;

import app.retry3.RetryConfigSource;

public final class PushSyncerFactoryProvider implements Provider {
    public final Provider1 scopeProvider;
    public final Provider<DataPushRestApi> settingsProvider;
    public final Provider<RetryConfigSource> dataSourceProvider;

    public PushSyncerFactoryProvider(Provider1 scopeProvider, Provider settingsProvider, Provider dataSourceProvider) {
        this.scopeProvider = scopeProvider;
        this.settingsProvider = settingsProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        // All three dependencies are resolved on every get(), giving a new factory each time; the
        // casts fail at call time if a provider yields another type.
        return new PushSyncerFactoryImpl((CoroutineScope) this.scopeProvider.get(), (DataPushRestApi) this.settingsProvider.get(), (RetryConfigSource) this.dataSourceProvider.get());
    }
}
