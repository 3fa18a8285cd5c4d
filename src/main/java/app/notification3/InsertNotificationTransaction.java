/*
 * Inserts one notification row from the account id, message id, notification id, time and group id
 * it holds. The binding is done by a SettingsFunctionBridge built from this transaction, and the
 * write returns Unit.
 */
package app.notification3;

import accounts.SettingsFunctionBridge;

import app.db.messages.DatabaseWrite;

import kotlin.Unit;

import core.database.StatementCachingDatabase;

public final class InsertNotificationTransaction extends DatabaseWrite {
    public final long accountId;
    public final long messageId;
    /**
     * Kept boxed as Long, so it may be null, unlike the account id, message id and time.
     */
    public final Long notificationId;
    public final long time;
    public final Long groupId;

    public InsertNotificationTransaction(long accountId,
                                         long messageId,
                                         Long notificationId,
                                         long time,
                                         Long groupId) {
        super(null);
        this.accountId = accountId;
        this.messageId = messageId;
        this.notificationId = notificationId;
        this.time = time;
        this.groupId = groupId;
    }

    @Override
    public final Object write(StatementCachingDatabase statementDB) {
        // The binder must fill the five parameters in the column order listed here: account,
        // message, notification id, time, group id.
        statementDB.write(
                "\n        INSERT INTO notification (\n            account_id,\n            message_id,\n            notification_id,\n            time,\n            group_id\n        ) VALUES (?, ?, ?, ?, ?);\n    ",
                new SettingsFunctionBridge(6, this)
        );
        return Unit.INSTANCE;
    }
}
