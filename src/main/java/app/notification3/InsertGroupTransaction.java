/*
 * Inserts one notification_group row with an id and key supplied by the caller, binding through a
 * ResultHandler built from this transaction, and returns Unit.
 */
package app.notification3;

import app.db.messages.DatabaseWrite;

import app.auth.sync.ResultHandler;

import kotlin.Unit;

import core.database.StatementCachingDatabase;

public final class InsertGroupTransaction extends DatabaseWrite {

    public final int groupId;
    public final String key;

    public InsertGroupTransaction(int groupId, String key) {
        super(null);
        this.groupId = groupId;
        this.key = key;
    }

    @Override
    public final Object write(StatementCachingDatabase statementDB) {
        statementDB.write(
                "\n        INSERT INTO notification_group (\n            id,\n            key\n        ) VALUES (?, ?);\n    ",
                new ResultHandler(8, this)
        );
        return Unit.INSTANCE;

    }

}
