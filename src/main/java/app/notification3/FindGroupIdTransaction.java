/*
 * Looks up a notification_group id by key through executeInsert, binding with an
 * IdentitiesCallback built from this transaction.
 */
package app.notification3;

import app.db.messages.DatabaseWrite;

import presentation.identities.IdentitiesCallback;

import core.database.StatementCachingDatabase;

public final class FindGroupIdTransaction extends core.database.WriteQuery<Integer> {
    public final String key;

    public FindGroupIdTransaction(String key) {
        super(null);
        this.key = key;
    }

    @Override
    public final Integer write(StatementCachingDatabase statementDB) {
        long result = statementDB.executeInsert(
                "\n        SELECT id FROM notification_group\n        WHERE key = ?;\n    ",
                new IdentitiesCallback(6, this)
        );
        // A result of zero or below becomes null; larger results are narrowed to int.
        return result > 0L ? (int) result : null;
    }
}
