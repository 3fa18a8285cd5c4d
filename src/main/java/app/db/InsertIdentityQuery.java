/*
 * Inserts one identity row. Only email and name are held here, while all five placeholders,
 * including the three flag columns, are bound by StatementBinder2 built with this query.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import app.db.messages.StatementBinder2;

import core.database.StatementCachingDatabase;

public final class InsertIdentityQuery extends DatabaseWrite {
    public final String email;
    public final String name;

    public InsertIdentityQuery(String str, String str2) {
        super(null);
        this.email = str;
        this.name = str2;
    }

    @Override // app.db.messages.DatabaseWrite
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        INSERT INTO identity(\n            email,\n            name,\n            is_confirmed,\n            is_default,\n            is_system\n        ) VALUES (?, ?, ?, ?, ?);\n    ", new StatementBinder2(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
