/*
 * Creates push syncers: a token syncer for an account, and a settings syncer.
 */
package app.push.sender;

import app.mail.data.AccountData;

public interface PushSyncerFactory {
    PushTokenSyncer createTokenSyncer(SyncCallback syncCallback, AccountData accountData);

    PushSettingsSyncer createSettingsSyncer(SyncCallback syncCallback);
}
