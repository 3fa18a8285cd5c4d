/*
 * Builds push syncers that share the scope, DataPushRestApi and RetryConfigSource given to this
 * factory. Only the SyncCallback differs per syncer, plus the AccountData for token syncers. Each
 * call returns a new instance, and the two constructors take their arguments in different orders.
 */
package app.push.sender;

import kotlinx.coroutines.CoroutineScope;

import app.mail.data.AccountData;
import app.retry3.RetryConfigSource;

import push.DataPushRestApi;

public final class PushSyncerFactoryImpl implements PushSyncerFactory {
    public final CoroutineScope scope;
    public final DataPushRestApi settings;
    public final RetryConfigSource dataSource;

    public PushSyncerFactoryImpl(CoroutineScope scope, DataPushRestApi settings, RetryConfigSource dataSource) {
        this.scope = scope;
        this.settings = settings;
        this.dataSource = dataSource;
    }

    @Override
    public final PushTokenSyncer createTokenSyncer(SyncCallback syncCallback, AccountData accountData) {
        return new PushTokenSyncer(accountData, settings, this.scope, this.dataSource, syncCallback);
    }

    @Override
    public final PushSettingsSyncer createSettingsSyncer(SyncCallback syncCallback) {
        return new PushSettingsSyncer(this.scope, this.dataSource, syncCallback, this.settings);
    }
}
