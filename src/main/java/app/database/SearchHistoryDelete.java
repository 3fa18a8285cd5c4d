/*
 * Deletes search_history rows by item_id. It hands the cached DELETE statement to
 * BindAndQueryCallback kind 1, with this object, which holds the item ids to bind.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class SearchHistoryDelete extends DatabaseWrite {
    public final List<String> itemIds;

    public SearchHistoryDelete(List<String> list) {
        super(null);
        this.itemIds = list;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        DELETE FROM search_history\n        WHERE item_id = ?;\n    ", new BindAndQueryCallback(1, this));
        return Unit.INSTANCE;
    }
}
