package pushsettings;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import app.account.DataAccountManagerApi;

/**
 * Builds a new DataPushSettingsManager on every get(). The two providers must yield a CoroutineScope and a
 * DataAccountManagerApi, or the casts fail.
 */
public final class DataPushSettingsManagerFactory implements javax.inject.Provider {
    public final Provider scopeProvider;
    public final Provider accountManagerProvider;

    public DataPushSettingsManagerFactory(Provider scopeProvider, Provider accountManagerProvider) {
        this.scopeProvider = scopeProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public final Object get() {
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeProvider.get();
        DataAccountManagerApi dataAccountManagerApi = (DataAccountManagerApi) this.accountManagerProvider.get();
        return new DataPushSettingsManager(coroutineScope, dataAccountManagerApi);
    }
}
