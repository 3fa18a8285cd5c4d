/*
 * Inserts one key_value row from an id and a string. KeyValueTransaction with kind 0 binds the id
 * to the first placeholder and the value to the second, then runs the insert.
 */
package app.db;

import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

public final class InsertKeyValueQuery extends DatabaseWrite {
    public final long id;
    public final String value;

    public InsertKeyValueQuery(long j, String str) {
        super(null);
        this.id = j;
        this.value = str;
    }

    @Override // app.db.messages.DatabaseWrite
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        INSERT INTO key_value (\n            id,\n            value\n        ) VALUES (?, ?);\n    ", new KeyValueTransaction(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
