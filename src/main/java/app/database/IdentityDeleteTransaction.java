/*
 * Deletes identities by email. A single DELETE with one email parameter is handed to DiffAction(2,
 * this), which is given this transaction and with it the emails list.
 */
package app.database;

import java.util.List;

import app.db.messages.DatabaseWrite;
import app.dispatch.ops.DiffAction;
import core.database.StatementCachingDatabase;

/** @noinspection unchecked*/
public final class IdentityDeleteTransaction extends DatabaseWrite {
    public final List<String> emails;

    public IdentityDeleteTransaction(List list) {
        super(null);
        this.emails = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        DELETE FROM identity\n        WHERE email = ?;\n    ", new DiffAction(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
