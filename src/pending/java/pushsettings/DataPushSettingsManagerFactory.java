package pushsettings;

import D5.L_2;

import G4.b_2;
import G4.g_2;

import app.account.DataAccountManagerApi;

/**
 * Builds a new DataPushSettingsManager on every get(). The two providers must yield an L_2 and a
 * DataAccountManagerApi, or the casts fail.
 */
public final class DataPushSettingsManagerFactory implements g_2 {
    public final b_2 scopeProvider;
    public final b_2 accountManagerProvider;

    public DataPushSettingsManagerFactory(b_2 scopeProvider, b_2 accountManagerProvider) {
        this.scopeProvider = scopeProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public final Object get() {
        L_2 coroutineScope = (L_2) this.scopeProvider.get();
        DataAccountManagerApi dataAccountManagerApi = (DataAccountManagerApi) this.accountManagerProvider.get();
        return new DataPushSettingsManager(coroutineScope, dataAccountManagerApi);
    }
}
