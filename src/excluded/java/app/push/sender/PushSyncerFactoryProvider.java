/*
 * Supplies a new PushSyncerFactoryImpl on each get() call. It asks each of its three injected
 * providers once, in argument order, for a scope, a DataPushRestApi and a RetryConfigSource, and
 * casts each result to the type the factory constructor takes; the scope is cast to L_2.
 */
package app.push.sender;

import D5.L_2;

import provider.Provider1;
import provider.Provider2;

import push.DataPushRestApi;

import app.retry3.RetryConfigSource;

public final class PushSyncerFactoryProvider implements Provider2 {
    public final Provider1 scopeProvider;
    public final Provider2<DataPushRestApi> settingsProvider;
    public final Provider2<RetryConfigSource> dataSourceProvider;

    public PushSyncerFactoryProvider(Provider1 scopeProvider, Provider2 settingsProvider, Provider2 dataSourceProvider) {
        this.scopeProvider = scopeProvider;
        this.settingsProvider = settingsProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        return new PushSyncerFactoryImpl((L_2) this.scopeProvider.get(), (DataPushRestApi) this.settingsProvider.get(), (RetryConfigSource) this.dataSourceProvider.get());
    }
}
