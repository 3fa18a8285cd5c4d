/*
 * Replaces the whole identity table with the given list. writeAll prepares a DELETE of every row
 * and an INSERT of email, name, is_confirmed, is_default and is_system. Both statements go to
 * DatabaseWriteAction(1, this) along with this transaction's identities.
 */
package app.database;

import java.util.ArrayList;

import app.db.messages.DatabaseWrite;
import app.dispatch.ops.DatabaseWriteAction;
import core.database.StatementCachingDatabase;

public final class IdentityReplaceTransaction extends DatabaseWrite {
    public final ArrayList identities;

    public IdentityReplaceTransaction(ArrayList arrayList) {
        super(null);
        this.identities = arrayList;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        DELETE FROM identity;\n    ", "\n        INSERT INTO identity(\n            email,\n            name,\n            is_confirmed,\n            is_default,\n            is_system\n        ) VALUES (?, ?, ?, ?, ?);\n    "}), new DatabaseWriteAction(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
