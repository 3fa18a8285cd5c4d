/*
 * Inserts one cgroup row holding the given group id as a database write with no request context.
 * db.write runs the statement through a DbStatementFunction built with kind 3 and this
 * transaction.
 */
package app.db;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import app.mail.handler.DbStatementFunction;
import core.database.StatementCachingDatabase;

public final class CGroupInsertTransaction extends DatabaseWrite {
    public final String groupId;

    public CGroupInsertTransaction(String groupId) {
        super(null);
        this.groupId = groupId;
    }

    @Override
    public Unit write(StatementCachingDatabase db) {
        String query = "\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ";
        DbStatementFunction block = new DbStatementFunction(3, this);
        db.write(query, block);
        return Unit.INSTANCE;
    }
}
