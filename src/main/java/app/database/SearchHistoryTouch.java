/*
 * Sets last_used_at on the search_history row with the given item_id. TransactionWriter kind 0
 * binds the time first and the item id second, matching the placeholders of the UPDATE.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class SearchHistoryTouch extends DatabaseWrite {
    public final String itemId;
    public final long lastUsedAt;

    public SearchHistoryTouch(String itemId, long lastUsedAt) {
        super(null);
        this.itemId = itemId;
        this.lastUsedAt = lastUsedAt;
    }

    @Override
    public kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE search_history\n        SET last_used_at = ?\n        WHERE item_id = ?;\n    ", new TransactionWriter(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
