/*
 * Sets the last-used time of one search history item, matched by item id, and MultiFunction2 built
 * with this query does the binding.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import app.mail.handler.MultiFunction2;

import core.database.StatementCachingDatabase;

public final class UpdateSearchHistoryQuery extends DatabaseWrite {
    public final String itemId;
    public final long lastUsedAt;

    public UpdateSearchHistoryQuery(String str, long j) {
        super(null);
        this.itemId = str;
        this.lastUsedAt = j;
    }

    @Override // app.db.messages.DatabaseWrite
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // An id with no matching row updates nothing, because this statement never inserts.
        statementCachingDatabase.write("\n        UPDATE search_history\n        SET last_used_at = ?\n        WHERE item_id = ?;\n    ", new MultiFunction2(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
