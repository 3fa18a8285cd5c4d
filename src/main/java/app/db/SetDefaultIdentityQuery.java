/*
 * Marks one identity as default by email and clears the flag on all other identities in a single
 * statement.
 */
package app.db;

import app.database.StatementAction;
import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

public final class SetDefaultIdentityQuery extends DatabaseWrite {
    public final String email;

    public SetDefaultIdentityQuery(String str) {
        super(null);
        this.email = str;
    }

    @Override // app.db.messages.DatabaseWrite
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // With no WHERE clause, is_default takes the comparison result: 1 for the matching row and
        // 0 elsewhere. An email that matches no row leaves every row at 0.
        statementCachingDatabase.write("\n        UPDATE identity\n        SET is_default = email = ?;\n    ", new StatementAction(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
